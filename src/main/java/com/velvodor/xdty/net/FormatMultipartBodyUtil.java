/*
 * Builds multipart request parts for uploads, either as single parts or as maps whose keys carry a
 * filename into the part header.
 */
package com.velvodor.xdty.net;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormatMultipartBodyUtil {

    public static MultipartBody.Part formatFile(File file){
        // The part is always named "file" with filename "image.png", whatever the real file is
        // called.
        return MultipartBody.Part.createFormData("file",
                "image.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    public static RequestBody formatStr(String s){
        // A null string is sent as an empty part instead of failing.
        return RequestBody.create(MediaType.parse("multipart/form-data"), s == null ? "" : s);
    }

    public static Map<String, RequestBody> file2PartMap(File file) {
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        RequestBody partFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // Retrofit writes a @PartMap key as name="KEY", so this key gives name="file";
        // filename="photo.png.jpg" for a file called photo.png, with .jpg appended to the full
        // name.
        params.put("file\"; filename=\""+file.getName()+".jpg", partFile);
        return params;
    }

    public static Map<String, RequestBody> files2PartMap(List<File> files) {
        Map<String, RequestBody> params = new HashMap<>();
        // Index keeps keys unique when files from different folders share a name
        int index = 0;
        // Example: [a.png, a.png] gives keys ending a.png_0.jpg and a.png_1.jpg; an empty list
        // gives an empty map, and HashMap keeps no list order.
        for (File file : files) {
            RequestBody partFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            params.put("file\"; filename=\""+file.getName()+"_"+(index++)+".jpg", partFile);
        }
        return params;
    }

    public static Map<String, RequestBody> files2PartMapByByte(List<byte []> fileBytes) {
        Map<String, RequestBody> params = new HashMap<>();
        // Index keeps keys unique when several parts are created within the same millisecond
        int index = 0;
        for (byte[] fileByte : fileBytes) {
            RequestBody partFile = RequestBody.create(MediaType.parse("multipart/form-data"), fileByte);
            params.put("file\"; filename=\""+System.currentTimeMillis()+"_"+(index++)+".jpg", partFile);
        }
        return params;
    }
}
