/*
 * Reads the user's phone, password and avatar from the SPUtils instance held by BaseApplication,
 * and writes them back to it.
 */
package com.velvodor.xdty.entity;

import android.text.TextUtils;

import com.velvodor.xdty.Constants;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.util.SPUtils;

public class UserInfo {
    public String phone = "";
    public String password = "";
    public String head = "";

    /**
     * Builds a new instance on each call from the stored values, overwriting the empty-string
     * defaults with whatever SPUtils.getString returns for each key.
     */
    public static UserInfo getSpUser() {
        UserInfo userInfo = new UserInfo();
        SPUtils spUtils = BaseApplication.getInstance().spUtils;
        userInfo.phone = spUtils.getString(Constants.SP_PHONE);
        userInfo.password = spUtils.getString(Constants.SP_PASSWORD);
        userInfo.head = spUtils.getString(Constants.SP_AVATAR);
        return userInfo;
    }

    /**
     * Phone and password are written on every call, but an empty head leaves the stored avatar
     * untouched, so it keeps its earlier value.
     */
    public static void setSpUser(UserInfo userInfo) {
        SPUtils spUtils = BaseApplication.getInstance().spUtils;
        spUtils.putString(Constants.SP_PHONE, userInfo.phone);
        spUtils.putString(Constants.SP_PASSWORD, userInfo.password);
        if (!TextUtils.isEmpty(userInfo.head)) spUtils.putString(Constants.SP_AVATAR, userInfo.head);
    }
}
