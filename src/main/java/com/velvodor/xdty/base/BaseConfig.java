package com.velvodor.xdty.base;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Default permission-result handling shared by activities that implement this.
 */
public interface BaseConfig extends CameraPermission, StoragePermission {

    default void requestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        // 18: storage permission request, 17: camera permission request
        if (requestCode == 18) {
            // An empty result, as when the request is cancelled, counts as a failure.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                successStoragePermission(context);
            } else {
                failStoragePermission(context);
            }
        } else if (requestCode == 17) {
            // The camera request must ask for two permissions. Both must be granted; fewer than
            // two results counts as a failure.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                successCameraPermission(context);
            } else {
                failCameraPermission(context);
            }
        }
    }

}
