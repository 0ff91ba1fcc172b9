package com.velvodor.xdty.util;

import java.io.File;

public class SDCardUtils {

    /**
     * The app's own image folder (covered by the FileProvider's provider_paths), made if missing.
     */
    public static String getImagePath() {
        File dir = new File(Utils.getContext().getExternalFilesDir(null), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
