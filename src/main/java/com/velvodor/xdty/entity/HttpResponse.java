package com.velvodor.xdty.entity;

public class HttpResponse {

    public String result = "";
    public String reason = "";
    public String warnType;
    public String warnInfo;

    public boolean isCodeInvalid() {
        if (result == null) return true;
        return !("00".equals(result));
    }

}
