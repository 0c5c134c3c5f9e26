/*
 * Declares the Retrofit endpoints for house listings: list and map search, collection status and
 * toggling, booking a viewing, meeting places, filter options, share data, rule texts and village
 * data. Most methods are form-encoded posts. Those taking a Map send each entry as a form field,
 * so the caller assembles the query there. RuleType ties the getRule argument to the six rule
 * constants at compile time.
 */
package com.evdevex.ershoufang.net.service;

import android.support.annotation.StringDef;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.CollectionStatus;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.bean.MapHouse;
import com.evdevex.ershoufang.bean.ShareBean;
import com.evdevex.ershoufang.bean.TalkPlace;
import com.evdevex.ershoufang.bean.VillageHot;
import com.evdevex.ershoufang.bean.VillageHouseInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 房源请求
 */
public interface HouseService {


    /**
     * Rule values sent as the "type" field of getRule; a new one must also be added to RuleType to
     * pass the lint check.
     */
    String TYPE_INTERACT = "rule_interact";
    String TYPE_ORDER = "rule_order";

    /**
     * With SOURCE retention the check exists only for lint, so at run time getRule accepts any
     * string. Naming constants that are declared further down is allowed because they are
     * compile-time constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {TYPE_INTERACT,
            TYPE_ORDER, TYPE_PAY, TYPE_CLAIM, TYPE_SERVICEPRICE, TYPE_CHOOSETLAK})
    @interface RuleType {

    }

    /**
     * More RuleType values; they sit after the annotation but are still valid inside it.
     */
    String TYPE_CLAIM = "claim";
    // 独家认领协议
    String TYPE_PAY = "pay";
    // 佣金支付协议
    String TYPE_SERVICEPRICE = "service_price";
    // 服务费说明
    String TYPE_CHOOSETLAK = "choose_talk";
    // 选择商务见面地点选择说明
    String URL = "http://www.house-service.example/app/house/";

    /**
     * 房源列表数据
     */
    @FormUrlEncoded
    @POST(URL + "gethouse")
    Call<BaseBean<BaseListResult<HouseInfo>>> getHouseData(@FieldMap Map<String, Object> map);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST(URL + "collection")
    Call<BaseBean> collection(@Field("houseid") String houseId, @Field("type") String type);

    /**
     * 预约房源
     */
    @FormUrlEncoded
    @POST(URL + "addorder")
    Call<BaseBean> addorder(@Field("houseid") String houseId, @Field("mtime") String mTime);

    /**
     * 获取房源收藏状态
     */
    @FormUrlEncoded
    @POST(URL + "getcollection")
    Call<BaseBean<CollectionStatus>> getCollection(@Field("houseid") String houseId);

    /**
     * 获取规则协议内容
     */
    @FormUrlEncoded
    @POST(URL + "rule")
    Call<BaseBean> getRule(@Field("type") @RuleType String ruleType);

    /**
     * Paged search for meeting places near a point; doubles and ints go out as their text form, so
     * page 1 with pagesize 20 gives page=1&pagesize=20.
     */
    @FormUrlEncoded
    @POST(URL + "getplace")
    Call<BaseBean<BaseListResult<TalkPlace>>> getTalkPlace(@Field("lat") double lat,
                                                           @Field("lng") double lng,
                                                           @Field("key") String key,
                                                           @Field("page") int page,
                                                           @Field("pagesize") int pagesize);

    /**
     * 获取房源筛选数据
     */
    @FormUrlEncoded
    @POST(URL + "getareas")
    Call<BaseBean<FilterResult>> getFilterData(@Field("cityid") String cityid);

    /**
     * 添加洽谈地点
     */
    @FormUrlEncoded
    @POST(URL + "addplace")
    Call<BaseBean> addplace(@Field("uid") String uid, @Field("token") String token,
                            @Field("placeid") String placeid, @Field("orderid") String orderid,
                            @Field("mtime") String mTime, @Field("houseid") String houseid);

    /**
     * 地图看房，地图数据
     */
    @FormUrlEncoded
    @POST(URL + "getmaphouse")
    Call<BaseBean<BaseListResult<MapHouse>>> getMaphouse(@FieldMap Map<String, Object> map);

    /**
     * @param objId -1 代表分享平台页面
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "get_shares")
    Call<BaseBean<ShareBean>> getShares(@Field("objid") String objId, @Field("type") String type);

    @POST(URL + "villagehot")
    Call<BaseBean<BaseListResult<VillageHot>>> getVillageHot();

    /**
     * 获取小区二手房信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "villagehouse")
    Call<BaseBean<VillageHouseInfo>> getVillageHouse(@FieldMap Map<String, Object> params);


}
