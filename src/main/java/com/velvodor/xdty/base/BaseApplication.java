/*
 * Keeps the process-wide application instance and sets up shared helpers, but only when the
 * running process is the app's main process, found by matching its pid to a running process name.
 * It keeps login state in SPUtils: isLogin reads the flag and sends users to LoginActivity, and
 * logoutReset clears the user and restarts at SlideActivity. getUserInfo reloads the stored user
 * on each call.
 */
package com.velvodor.xdty.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.velvodor.xdty.Constants;
import com.velvodor.xdty.activity.LoginActivity;
import com.velvodor.xdty.activity.SlideActivity;
import com.velvodor.xdty.entity.UserInfo;
import com.velvodor.xdty.util.AppManager;
import com.velvodor.xdty.util.SPUtils;
import com.velvodor.xdty.util.ToastUtils;
import com.velvodor.xdty.util.Utils;

import java.util.Iterator;
import java.util.List;

/**
 * 全局application
 */
public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate; the static getters return null before that.
     */
    private static BaseApplication instance;
    /**
     * Only assigned in the main process; elsewhere it stays null and isLogin would throw.
     */
    public SPUtils spUtils;
    private UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // only initialize in the main process
        final String name = getAppName(android.os.Process.myPid());
        // The name is null when no running process matches this pid, which also skips
        // initialization.
        if (name != null && name.equalsIgnoreCase(getPackageName())) {
            initData();
        }
    }

    private void initData() {
        Utils.init(BaseApplication.this);
        Fresco.initialize(this);
        spUtils = new SPUtils(Constants.APP_SP);
    }

    /**
     * Walks the running processes and returns the name of the one whose pid matches, or null if
     * none does.
     */
    private String getAppName(int pID) {
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
        ActivityManager.RunningAppProcessInfo info;
        while (iterator.hasNext()) {
            info = iterator.next();
            try {
                if (info.pid == pID) {
                    return info.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public void logoutReset() {
        // Replaces the cached user with an empty UserInfo and stores that as the saved user.
        UserInfo.setSpUser(userInfo = new UserInfo());
        spUtils.putString(Constants.SP_AVATAR, null);
        spUtils.putBoolean(Constants.IS_LOGIN, false);
        spUtils.putBoolean(Constants.AUTO_LOGIN, false);
        // 退出之前的页面
        AppManager.getAppManager().finishAllActivity();
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        this.startActivity(new Intent(this, SlideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Returns the saved IS_LOGIN flag; when it is false and a context is given, it also shows a
     * toast and opens LoginActivity.
     */
    public static boolean isLogin(Context context) {
        if (!getInstance().spUtils.getBoolean(Constants.IS_LOGIN, false)) {
            if (context != null) {
                ToastUtils.showShortToastSafe("请先登录");
                context.startActivity(new Intent(context, LoginActivity.class));
            }
            return false;
        } else {
            return true;
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static UserInfo getUserInfo() {
        // Re-read from storage on every call, so the cached field always matches the saved user.
        instance.userInfo = UserInfo.getSpUser();
        return instance.userInfo;
    }

}
