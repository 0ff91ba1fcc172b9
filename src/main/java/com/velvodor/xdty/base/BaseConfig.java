/*
 * Maps permission request results to the storage or camera callbacks of the two parent interfaces;
 * request codes it does not know are ignored.
 */
package com.velvodor.xdty.base;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velvodor.xdty.Constants;

public interface BaseConfig extends CameraPermission, StoragePermission {

    default void requestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Constants.PERMISSION_WRITE_CODE) {
            // Storage needs only the first result to be granted; an empty result, as on a
            // cancelled request, counts as failure.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                successStoragePermission(context);
            } else {
                failStoragePermission(context);
            }
        } else if (requestCode == Constants.PERMISSION_CAPTURE_CODE) {
            // The camera request expects two permissions and succeeds only if both of the first
            // two results are granted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                successCameraPermission(context);
            } else {
                failCameraPermission(context);
            }
        }
    }

}
