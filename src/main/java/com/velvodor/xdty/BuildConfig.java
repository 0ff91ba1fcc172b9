package com.velvodor.xdty;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.velvodor.xdty";
    public static final String BASE_URL = "http://api.example:8186/xdty/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean LOG_DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
