/*
 * Base response with a result code and a reason, to which MeList and YueList add payload fields.
 */
package com.velvodor.xdty.entity;

import com.velvodor.xdty.net.ApiConfig;

public class HttpResponse {

    public String result = "";
    public String reason = "";
    public String warnType;
    public String warnInfo;

    /**
     * A null result counts as invalid, as does any value other than ApiConfig.HTTP_RESULT_SUCCESS.
     */
    public boolean isCodeInvalid() {
        if (result == null) return true;
        return !(ApiConfig.HTTP_RESULT_SUCCESS.equals(result));
    }

}
