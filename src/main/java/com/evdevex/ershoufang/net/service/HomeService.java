/*
 * Declares the Retrofit endpoints for the home screen: banner images for a city, the pinyin-sorted
 * city list, the home house listings and the adviser request form. Each method posts form-encoded
 * fields and returns a Call wrapping a BaseBean, typed with its payload where one is expected.
 */
package com.evdevex.ershoufang.net.service;

import com.evdevex.ershoufang.bean.BannerResult;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.CityResult;
import com.evdevex.ershoufang.bean.HomeResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {


    String URL = "http://www.house-service.example/app/welcome/";

    /**
     * The city id travels under the form field "sub", not "cityid" as in getHouseData.
     */
    @FormUrlEncoded
    @POST(URL + "pic")
    Call<BaseBean<BannerResult>> getBanner(@Field("sub") String cityID);

    /**
     * 获取城市列表（拼音排序）
     *
     * @param uid
     * @param token
     * @param cityid
     * @param type   返回数据的类型
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.house-service.example/app/user/getcity")
    Call<BaseBean<CityResult>> getCity(@Field("uid") String uid, @Field("token") String token,
                                       @Field("cityid") String cityid, @Field("type") String type);

    /**
     * 首页房源数据（置顶、推荐、附近）
     *
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<HomeResult>> getHouseData(@Field("cityid") String city);

    /**
     * 我要顾问
     *
     * @param villagename
     * @param remark
     * @param addr
     * @param uname
     * @param umobile
     * @param floorsnumber
     * @param unitnumber
     * @param housenumber
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "adviser")
    Call<BaseBean> adviser(@Field("villagename") String villagename,
                           @Field("remark") String remark,
                           @Field("addr") String addr,
                           @Field("uname") String uname,
                           @Field("umobile") String umobile,
                           @Field("floorsnumber") String floorsnumber,
                           @Field("unitnumber") String unitnumber,
                           @Field("housenumber") String housenumber);

}
