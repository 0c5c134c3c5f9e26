/*
 * Retrofit converter that sends a File parameter as a request body with the file's contents and
 * media type multipart/form-data. The nested factory hands out this converter only when the
 * declared parameter type is File, and returns null otherwise so Retrofit asks the next converter
 * factory.
 */
package com.evdevex.library.net;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用于转换文件数据
 *
 */

public class FileRequestBodyConverter implements Converter<File, RequestBody> {

    private static final String TAG = "FileRequestBodyConverter";


    @Override public RequestBody convert(File value) throws IOException {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    public static class FilePartConverterFactory extends Converter.Factory {

        @Override public Converter<?, RequestBody>
        requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                             Annotation[] methodAnnotations, Retrofit retrofit) {
            // Compares with ==, so only a type of exactly File matches; other types, including
            // generic ones, fall through to null.
            if (type == File.class) return new FileRequestBodyConverter();
            return null;
        }
    }
}
