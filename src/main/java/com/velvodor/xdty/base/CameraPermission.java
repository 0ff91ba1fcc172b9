/*
 * Default methods check the camera and storage-write permissions and either call
 * successCameraPermission at once or ask the activity to request both under
 * PERMISSION_CAPTURE_CODE. Implementers override the success hook, while failCameraPermission only
 * shows a short toast.
 */
package com.velvodor.xdty.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.velvodor.xdty.Constants;
import com.velvodor.xdty.util.AppManager;
import com.velvodor.xdty.util.ToastUtils;

public interface CameraPermission {

    default void applyCameraPermission(Context context) {
        String[] pers = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both must be granted; if either is missing, both are requested again.
        if (AppManager.checkPermission(context, pers[0]) && AppManager.checkPermission(context, pers[1])) {
            successCameraPermission(context);
        } else {
            // The context must be an Activity for this cast.
            ActivityCompat.requestPermissions((Activity) context, pers, Constants.PERMISSION_CAPTURE_CODE);
        }
    }

    default void successCameraPermission(Context context) {

    }

    default void failCameraPermission(Context context) {
        ToastUtils.showShortToastSafe("请允许摄像头和文件访问权限");
    }

}
