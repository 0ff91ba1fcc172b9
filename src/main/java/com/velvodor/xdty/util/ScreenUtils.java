/*
 * Reports the screen width in pixels from the application context's display metrics.
 */
package com.velvodor.xdty.util;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
