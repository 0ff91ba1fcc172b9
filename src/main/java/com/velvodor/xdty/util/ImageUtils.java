/*
 * Helpers for showing, picking, loading and saving images. Fresco views get a parsed URL or a file
 * URI, and an empty string leaves the view untouched. Picking takes two steps:
 * getImagePickerIntent opens the media picker, and getChosenImagePath turns the returned Intent
 * into a file path. compressImage reads only the bounds first to choose a power-of-two sample
 * size, then decodes, and save writes a bitmap to a file at full quality.
 */
package com.velvodor.xdty.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    public static void initHttpImg(SimpleDraweeView view, String url) {
        if (!TextUtils.isEmpty(url)) view.setImageURI(Uri.parse(url));
    }

    public static void initLocalImg(SimpleDraweeView view, String path) {
        if (!TextUtils.isEmpty(path)) initLocalImg(view, new File(path));
    }

    public static void initLocalImg(SimpleDraweeView view, File file) {
        view.setImageURI(Uri.fromFile(file));
    }

    /**
     * Decodes the image at path, sampled down by powers of two while it stays at least width x
     * height.
     */
    public static Bitmap compressImage(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while the next halving still meets both targets. For a 4000x3000
        // image and 1000x700 it goes 1, 2, 4, then stops because 4000/8 = 500 < 1000, so the image
        // decodes at about 1000x750.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The file path of the image that a picker returned, from a file uri or the media store.
     */
    public static String getChosenImagePath(Context context, Intent data) {
        Uri uri = data.getData();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // Reads the single DATA column of the first row. A null cursor or an empty result
            // gives null, and try-with-resources closes the cursor.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null) return false;
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100 is the highest setting; PNG is lossless and ignores the value.
            return bitmap.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        } finally {
            // Runs after success and after failure alike, so with recycle set the bitmap is
            // unusable afterwards even when false is returned.
            if (recycle) bitmap.recycle();
        }
    }

    public static Intent getImagePickerIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }
}
