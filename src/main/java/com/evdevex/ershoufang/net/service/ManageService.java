/*
 * Declares the Retrofit endpoints for a user's own houses and orders. They cover categories and
 * layout names for new houses, and paged lists of houses, orders and records with operations on
 * each. They also cover publishing and claiming houses with file parts, sign data and an SMS
 * setting. Most calls carry uid and token. The string constants are wire values for the type
 * fields, grouped by three source-only @StringDef annotations that lint checks against each
 * annotated parameter.
 */
package com.evdevex.ershoufang.net.service;

import android.support.annotation.StringDef;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.bean.HouseDetailBean;
import com.evdevex.ershoufang.bean.HouseStyle;
import com.evdevex.ershoufang.bean.MyHouseBean;
import com.evdevex.ershoufang.bean.MyOrderBean;
import com.evdevex.ershoufang.bean.MyRecordBean;
import com.evdevex.ershoufang.bean.OrderDetailBean;
import com.evdevex.ershoufang.bean.SignResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 个人房源管理接口
 */
public interface ManageService {

    /**
     * Shared prefix for every path in this interface; each method appends its endpoint name.
     */
    String URL = "http://www.house-service.example/app/manage/";


    /**
     * Limits getMyorder's type to the four numeric order codes; being SOURCE-retained, nothing
     * checks it at run time.
     */
    @StringDef(value = {TYPE_NEW, TYPE_SERVICE, TYPE_PAY, TYPE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    @interface OrderType {

    }


    /**
     * Used by doOphouse; it mixes the order constant TYPE_ALL, sent as "4", with the operation
     * words.
     */
    @StringDef(value = {TYPE_ALL, TYPE_BROWSE, TYPE_CLOSE, TYPE_COLLECT, TYPE_DELETE})
    @Retention(RetentionPolicy.SOURCE)
    @interface OpHouseType {

    }

    /**
     * A subset of OpHouseType, without TYPE_ALL and TYPE_CLOSE, shared by getMyhouseRecord and
     * opRecord.
     */
    @StringDef(value = {TYPE_BROWSE, TYPE_COLLECT, TYPE_DELETE})
    @Retention(RetentionPolicy.SOURCE)
    @interface RecordType {

    }


    /**
     * 作为订单查询类型
     */
    String TYPE_NEW = "1";
    /**
     * Order codes are digit strings, so they go out as text such as type=2 rather than as numbers.
     */
    String TYPE_SERVICE = "2";
    String TYPE_PAY = "3";
    /**
     * Also a member of OpHouseType, so changing it changes both the order query and the house
     * operation value.
     */
    String TYPE_ALL = "4";

    /**
     * 操作在分页查询的时候也可以作为操作类型
     */
    String TYPE_BROWSE = "browse";
    /**
     * Valid for OpHouseType only, not for RecordType.
     */
    String TYPE_CLOSE = "close";
    /**
     * The constant says collect but the value sent is "collection".
     */
    String TYPE_COLLECT = "collection";
    String TYPE_DELETE = "delete";


    /**
     * 添加房源类型设置
     *
     * @param cityId
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "getcategory")
    Call<BaseBean<Category>> getCategory(@Field("cityid") String cityId);

    /**
     * 我的房源
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "myhouse")
    Call<BaseBean<BasePageBean<MyHouseBean>>> getMyhouse(@Field("uid") String uid, @Field("token") String token,
                                                         @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * 我的订单列表
     */
    @FormUrlEncoded
    @POST(URL + "myorder")
    Call<BaseBean<BasePageBean<MyOrderBean>>> getMyorder(@Field("uid") String uid, @Field("token") String token,
                                                         @Field("page") int page, @Field("pagesize") int pageSize,
                                                         @Field("type") @OrderType String type);


    /**
     * 分页查询
     */
    @FormUrlEncoded
    @POST(URL + "myhouse_record")
    Call<BaseBean<BasePageBean<MyRecordBean>>> getMyhouseRecord(@Field("uid") String uid, @Field("token") String token,
                                                                @Field("page") int page, @Field("pagesize") int pageSize,
                                                                @Field("type") @RecordType String type);

    /**
     * 订单操作
     *
     * @param uid
     * @param token
     * @param type
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "oporder")
    Call<BaseBean> doOporder(@Field("uid") String uid, @Field("token") String token,
                             @Field("type") String type, @Field("ids") String ids);

    /**
     * 发布房源
     *
     * @param params
     * @param parts
     * @return
     */
    @Multipart
    @POST(URL + "addhouse")
    Call<BaseBean> addhouse(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);


    /**
     * 认领房源
     */
    @Multipart
    @POST(URL + "claimhouse")
    Call<BaseBean> claimhouse(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * 更新房源状况
     *
     * @param uid
     * @param token
     * @param parts
     * @param housid
     * @return
     */
    @Multipart
    @POST(URL + "housecation")
    Call<BaseBean> housecation(@Part("uid") String uid, @Part("token") String token,
                               @Part List<MultipartBody.Part> parts, @Part("houseid") String housid);

    /**
     * 修改房源信息，获取失败的时候直接加载默认值
     *
     * @param uid
     * @param token
     * @param houseid
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "housedetail")
    Call<BaseBean<HouseDetailBean>> getHousedetail(@Field("uid") String uid, @Field("token") String token,
                                                   @Field("houseid") String houseid);

    /**
     * Overload of the same endpoint that also sends an int "type" field; the three-argument
     * version leaves the field out entirely rather than sending a default.
     */
    @FormUrlEncoded
    @POST(URL + "housedetail")
    Call<BaseBean<HouseDetailBean>> getHousedetail(@Field("uid") String uid, @Field("token") String token,
                                                   @Field("houseid") String houseid, @Field("type") int type);

    /**
     * 查询订单详情
     */
    @FormUrlEncoded
    @POST(URL + "orderdetail")
    Call<BaseBean<OrderDetailBean>> getOrderdetail(@Field("uid") String uid, @Field("token") String token,
                                                   @Field("orderid") String orderid);

    /**
     * 活跃度签到
     */
    @FormUrlEncoded
    @POST(URL + "getsign")
    Call<BaseBean<SignResult>> getsSign(@Field("uid") String uid, @Field("token") String token);

    /**
     * The argument named ids is posted under the field "houseid".
     */
    @FormUrlEncoded
    @POST(URL + "ophouse")
    Call<BaseBean> doOphouse(@Field("uid") String uid, @Field("token") String token,
                             @Field("type") @OpHouseType String type, @Field("houseid") String ids);

    /**
     * Acts on one record by its id; type must be a RecordType value.
     */
    @FormUrlEncoded
    @POST(URL + "oprecord")
    Call<BaseBean> opRecord(@Field("uid") String uid, @Field("token") String token,
                            @Field("type") @RecordType String type, @Field("recordid") String recordid);

    /**
     * Sends the five room counts as separate int fields: 3, 2, 1, 2, 1 become house_room=3,
     * house_office=2, house_hutch=1, house_toilet=2, house_balcony=1, and a HouseStyle comes back
     * for that combination.
     */
    @FormUrlEncoded
    @POST(URL + "gethouse_style")
    Call<BaseBean<HouseStyle>> getHouseStyle(@Field("house_room") int room,
                                             @Field("house_office") int office,
                                             @Field("house_hutch") int hutch,
                                             @Field("house_toilet") int toilet,
                                             @Field("house_balcony") int balcony);

    /**
     * Posts uid and token together with a fuid and an int type code.
     */
    @FormUrlEncoded
    @POST(URL + "setSms")
    Call<BaseBean> setSms(@Field("uid") String uid, @Field("token") String token,
                          @Field("fuid") String fuid, @Field("type") int type);

}
