/*
 * Holds the server's string result codes, which ApiException checks, and the relative endpoint
 * paths that ApiService's POST annotations resolve against the base URL.
 */
package com.velvodor.xdty.net;

public class ApiConfig {
    /**
     * Codes are compared as strings with equals, so leading zeros matter: "04" and "4" do not
     * match.
     */
    public static final String HTTP_RESULT_SUCCESS = "00";//返回成功
    public static final String HTTP_RESULT_ERROR = "-1";//返回非200
    public static final String HTTP_RESULT_TIMEOUT = "04";//TOKEN错误
    public static final String HTTP_RESULT_SHA = "05";//sha验证不通过
    public static final String HTTP_RESULT_UNLOGIN = "06";//未登录
    public static final String HTTP_RESULT_CONFLICT = "07";//用户冲突

    public static final String AUTHORIZE = "authorize";//登陆
    public static final String MODIFY_PASSWORD = "modifyPasswd";//修改密码
    public static final String GET_HOT = "getHot";//得到热门
    public static final String GET_CHANGS = "getChangs";//得到场地列表
    public static final String YUE = "yue";//预约
    public static final String GET_YUE = "getYue";//得到预约列表
    public static final String GUIDE = "guide";//得到导览列表
    public static final String GET_BANNER = "getBanner"; //得到banner
}
