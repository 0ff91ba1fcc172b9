/*
 * Tracks open activities in one process-wide stack so they can be finished together. Screens
 * register with addActivity. finishAllActivity and appExit walk a copy of the stack and call
 * finishActivity on each entry, which removes it and finishes the activity unless it is already
 * finishing.
 */
package com.velvodor.xdty.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities, so that logout and exit can close them all.
 */
public class AppManager {

    private static final AppManager appManager = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Loops over a copy because finishActivity removes entries during the loop, and the
        // stack's own iterator would then throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }

    public void appExit(Context context) {
        finishAllActivity();
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
