/*
 * Declares the Retrofit endpoints for the user center. They fetch the profile and edit it with a
 * file part, list and add complaints, and page through help, gold-key and notice records. They
 * also change the bound phone or the password. Most calls send uid and token explicitly, while
 * userInfo and personInfo carry none of their own named fields.
 */
package com.evdevex.ershoufang.net.service;

import android.support.annotation.StringDef;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.ComplaintBean;
import com.evdevex.ershoufang.bean.GoldKeyBean;
import com.evdevex.ershoufang.bean.HelpBean;
import com.evdevex.ershoufang.bean.NoticeBean;
import com.evdevex.ershoufang.bean.UserInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UCenterService {


    /**
     * Prefix for every path except userInfo, whose URL is this path without the trailing slash.
     */
    String URL = "http://www.house-service.example/app/ucenter/";

    /**
     * Limits getNotice's type to "system" or "house"; lint checks it, and nothing checks it at run
     * time.
     */
    @StringDef(value = {TYPE_SYSTEM, TYPE_HOUSE})
    @Retention(RetentionPolicy.SOURCE)
    @interface NoticeType {

    }


    String TYPE_SYSTEM = "system";
    String TYPE_HOUSE = "house";


    /**
     * 个人信息
     *
     * @return
     */
    @POST("http://www.house-service.example/app/ucenter")
    Call<BaseBean<UserInfo>> userInfo();

    /**
     * 基本资料修改
     *
     * @return
     */
    @Multipart
    @POST(URL + "basic")
    Call<BaseBean> personInfo(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part part);

    /**
     * 获取投诉记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "getcomplain")
    Call<BaseBean<BaseListResult<ComplaintBean>>> getComplain(@Field("uid") String uid, @Field("token") String token);

    /**
     * complainid and content are sent as plain form fields beside uid and token.
     */
    @FormUrlEncoded
    @POST(URL + "addcomplain")
    Call<BaseBean> addComplain(@Field("uid") String uid, @Field("token") String token,
                               @Field("complainid") String complainid, @Field("content") String content);

    /**
     * 网友帮忙记录
     */
    @FormUrlEncoded
    @POST(URL + "helplists")
    Call<BaseBean<HelpBean>> getHelpLists(@Field("uid") String uid, @Field("token") String token,
                                          @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 纳客金钥匙
     */
    @FormUrlEncoded
    @POST(URL + "housekey")
    Call<BaseBean<GoldKeyBean>> getHousekey(@Field("uid") String uid, @Field("token") String token,
                                            @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取系统信息列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "notice")
    Call<BaseBean<NoticeBean>> getNotice(@Field("uid") String uid, @Field("token") String token,
                                         @Field("page") int page, @Field("pagesize") int pageSize,
                                         @NoticeType @Field("type") String type);


    /**
     * The map's entries go out as extra form fields after uid and token; Retrofit throws when the
     * map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST(URL + "changeBind")
    Call<BaseBean> changeBind(@Field("uid") String uid, @Field("token") String token,
                              @FieldMap Map<String, String> map);

    /**
     * Same shape as changeBind; the caller chooses the field names in the map.
     */
    @FormUrlEncoded
    @POST(URL + "changePasswd")
    Call<BaseBean> changePasswd(@Field("uid") String uid, @Field("token") String token,
                                @FieldMap Map<String, String> map);
}
