/*
 * Holds fixed integer codes and string names as public static constants for other code to share.
 */
package com.velvodor.xdty;

public class Constants {

    /**
     * The four integer codes are all distinct, so no two requests share a value.
     */
    public static final int PERMISSION_CAPTURE_CODE = 0x11;
    public static final int PERMISSION_WRITE_CODE = 0x12;
    public static final int ACTION_IMAGE_CAPTURE = 0x31;
    public static final int ACTION_PICK = 0x32;

    /**
     * Every string value here repeats its constant's name, except this one.
     */
    public static final String APP_SP = "XDTY_SP";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String FLAG_LOGIN = "FLAG_LOGIN";
    public static final String SP_PHONE = "SP_PHONE";
    public static final String SP_PASSWORD = "SP_PASSWORD";
    public static final String AUTO_LOGIN = "AUTO_LOGIN";
    public static final String FLAG_REFRESH_ORDER_SUM = "FLAG_REFRESH_ORDER_SUM";
    public static final String SP_AVATAR = "SP_AVATAR";

}
