package com.evdevex.ershoufang.util;

import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the pieces of a multipart upload: text values for a @PartMap and file parts for @Part.
 */
public class RxPartMapUtils {

    public static RequestBody toRequestBodyOfText(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * One file part under the form field name. A null file gives null, which Retrofit leaves out
     * of the request.
     */
    public static MultipartBody.Part toRequestBodyOfImage(String name, String fileName, File file) {
        if (file == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    /**
     * One part per picked file, all under the same form field name, in the order of the list.
     */
    public static List<MultipartBody.Part> toRequestBodyOfImageList(String name, List<AlbumFile> albumFiles) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (AlbumFile albumFile : albumFiles) {
            File file = new File(albumFile.getPath());
            parts.add(toRequestBodyOfImage(name, file.getName(), file));
        }
        return parts;
    }
}
