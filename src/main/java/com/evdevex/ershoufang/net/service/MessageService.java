/*
 * Declares the Retrofit endpoints for chat: the conversation list, paged messages with one
 * partner, partner info, deleting a chat, updating chat info, voice uploads and a ChatNum count.
 * Partner ids go out as the "fuid" field, typed int in most methods but String in getChatInfo.
 */
package com.evdevex.ershoufang.net.service;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.ChatMessage;
import com.evdevex.ershoufang.bean.ChatNum;
import com.evdevex.ershoufang.bean.MessageListResult;
import com.evdevex.ershoufang.bean.SingleChatMessage;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 消息模块接口
 */
public interface MessageService {

    String URL = "http://www.house-service.example/app/Interaction/";

    /**
     * 消息列表页面
     */
    @POST(URL + "index")
    Call<BaseBean<MessageListResult>> getMessageList();

    @FormUrlEncoded
    @POST(URL + "delChat")
    Call<BaseBean> delChat(@Field("fuid") int fuid);

    /**
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "singleChat")
    Call<BaseBean<SingleChatMessage>> getSingChatList(@Field("fuid") int fuid, @Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    /**
     * The same fuid field as elsewhere, but passed as a String here.
     */
    @FormUrlEncoded
    @POST(URL + "getinfo")
    Call<BaseBean<ChatMessage>> getChatInfo(@Field("fuid") String fuid);

    /**
     * Multipart upload: uid, token and uuid travel as named parts beside the single unnamed file
     * part that the caller builds.
     */
    @Multipart
    @POST(URL + "uploadVoice")
    Call<BaseBean> uploadVoice(@Part("uid") String uid, @Part("token") String token, @Part("uuid") String uuid,
                               @Part MultipartBody.Part part);

    @FormUrlEncoded
    @POST(URL + "updateChatInfo")
    Call<BaseBean> updateChatInfo(@Field("fuid") int fuid);

    /**
     * Sends uid and token explicitly as form fields, unlike the other chat form calls.
     */
    @FormUrlEncoded
    @POST(URL + "iconSign")
    Call<BaseBean<ChatNum>> iconSign(@Field("uid") String uid, @Field("token") String token);

}
