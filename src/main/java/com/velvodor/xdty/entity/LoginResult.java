/*
 * Saves userInfo to preferences together with the password the caller supplies; a null userInfo
 * saves nothing.
 */
package com.velvodor.xdty.entity;

public class LoginResult {
    public UserInfo userInfo;

    public void loginResultAction(String password) {
        if (userInfo != null) {
            userInfo.password = password;
            UserInfo.setSpUser(userInfo);
        }

    }
}
