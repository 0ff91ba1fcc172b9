/*
 * Checks the storage-write permission and either calls successStoragePermission at once or asks
 * the activity to request it under PERMISSION_WRITE_CODE. failStoragePermission only shows a short
 * toast.
 */
package com.velvodor.xdty.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.velvodor.xdty.Constants;
import com.velvodor.xdty.util.AppManager;
import com.velvodor.xdty.util.ToastUtils;

public interface StoragePermission {

    default void applyStoragePermission(Context context) {
        String[] pers = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (AppManager.checkPermission(context, pers[0])) {
            successStoragePermission(context);
        } else {
            // The context must be an Activity for this cast.
            ActivityCompat.requestPermissions((Activity) context, pers, Constants.PERMISSION_WRITE_CODE);
        }
    }

    default void successStoragePermission(Context context) {

    }

    default void failStoragePermission(Context context) {
        ToastUtils.showShortToastSafe("请允许文件访问权限");
    }

}
