/*
 * Shows short toasts through the application context. showShortToastSafe posts to a Handler bound
 * to the main looper, so it can be called from a background thread.
 */
package com.velvodor.xdty.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShortToast(int resId) {
        // Looks up the string resource, then shows it like a plain message.
        showShortToast(Utils.getContext().getString(resId));
    }

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * May be called from any thread: the toast is shown on the main thread.
     */
    public static void showShortToastSafe(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showShortToast(msg);
            }
        });
    }
}
