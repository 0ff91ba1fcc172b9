/*
 * Gson model with a message, an integer ret and a nested DataBean; the JSON key switch, a Java
 * keyword, maps to switchX.
 */
package com.velvodor.xdty.entity;

import com.google.gson.annotations.SerializedName;

public class YesResponse {

    public String msg;
    public int ret;
    public DataBean data;

    public static class DataBean {

        @SerializedName("switch")
        public String switchX;
        public String api_version;
        public String to_where;
        public int err_code;
        public String err_msg;

    }
}
