/*
 * Builds Retrofit services from a single lazily created Retrofit instance whose OkHttp client runs
 * every request through addSession. For a logged-in user, addSession appends uid and token to
 * form, multipart or empty bodies that don't already carry them. Other bodies, and all requests
 * made while logged out, go out unchanged. String parts are converted to plain text before Gson is
 * tried.
 */
package com.evdevex.ershoufang.net;

import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.library.net.FileRequestBodyConverter;
import com.evdevex.library.net.json.TypeAdapterBoolean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services. Every call is a POST whose uid and token the callers leave null: they are
 * filled in here from the login session, so a logged-out user sends none.
 */
public class RetrofitProvider {

    /*service 里都是完整地址，这里只是 Retrofit 要求的基础地址*/
    private static final String BASE_URL = "http://www.house-service.example/app/";

    /**
     * Shared by every service; set once inside the synchronized getRetrofit and never replaced.
     */
    private static Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        // Each call makes a new service proxy, but all of them share the same client and
        // interceptor.
        return getRetrofit().create(service);
    }

    /**
     * Synchronized so that two threads asking at once still build a single instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Registered for both Boolean and boolean, so boxed and primitive fields are parsed
            // the same way.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Boolean.class, new TypeAdapterBoolean())
                    .registerTypeAdapter(boolean.class, new TypeAdapterBoolean())
                    .create();
            // The session is read for each request as it is sent, so a login or logout after the
            // services were made takes effect at once.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(addSession(chain.request())))
                    .build();
            // The String factory must come before Gson, which would send a @Part String as a
            // quoted JSON string.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(new FileRequestBodyConverter.FilePartConverterFactory())
                    .addConverterFactory(new StringPartConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    /**
     * Adds uid and token to a form, a multipart or an empty body, where the request has none of
     * its own. A request goes out unchanged while nobody is logged in.
     */
    private static Request addSession(Request request) throws IOException {
        LoginSession session = LoginSession.getDefault();
        // With no session object, or no one logged in, the request is passed on untouched.
        if (session == null || !session.isLogin()) {
            return request;
        }
        LoginInfo info = session.loadLoginInfo();
        RequestBody body = request.body();
        RequestBody newBody;
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            boolean hasUid = false, hasToken = false;
            // Copies each field with its already-encoded name and value, so nothing is encoded
            // twice, and notes whether uid or token is there. For example, a=1&uid=7 keeps uid=7
            // and gains only token.
            for (int i = 0; i < form.size(); i++) {
                hasUid |= "uid".equals(form.name(i));
                hasToken |= "token".equals(form.name(i));
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            if (!hasUid) builder.add("uid", info.uid);
            if (!hasToken) builder.add("token", info.token);
            newBody = builder.build();
        } else if (body instanceof MultipartBody) {
            MultipartBody multipart = (MultipartBody) body;
            // Keeps the original boundary and multipart type, so the rebuilt body has the same
            // form.
            MultipartBody.Builder builder = new MultipartBody.Builder(multipart.boundary()).setType(multipart.type());
            boolean hasUid = false, hasToken = false;
            for (MultipartBody.Part part : multipart.parts()) {
                // A part's name is found in its Content-Disposition header. A part with no
                // headers, or no such header, counts as neither uid nor token.
                String disposition = part.headers() == null ? "" : part.headers().get("Content-Disposition");
                hasUid |= disposition != null && disposition.contains("name=\"uid\"");
                hasToken |= disposition != null && disposition.contains("name=\"token\"");
                builder.addPart(part);
            }
            if (!hasUid) builder.addFormDataPart("uid", info.uid);
            if (!hasToken) builder.addFormDataPart("token", info.token);
            newBody = builder.build();
        } else if (body == null || body.contentLength() == 0) {
            newBody = new FormBody.Builder().add("uid", info.uid).add("token", info.token).build();
        } else {
            // Any other body, such as JSON or one of unknown length, is sent without session
            // fields.
            return request;
        }
        // Keeps the method, URL and headers, and swaps in the new body.
        return request.newBuilder().method(request.method(), newBody).build();
    }

    /**
     * Sends a String part as plain text.
     */
    private static class StringPartConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory, so any type other than String
            // goes on to Gson.
            if (type != String.class) return null;
            // A value of abc is sent as the bytes abc with type text/plain.
            return (Converter<String, RequestBody>) value -> RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
        }
    }
}
