/*
 * Declares the payment request, which posts uid, token, a payment type and order ids and returns
 * the server's reply as a free-form map inside BaseBean. PayType lists the two accepted payment
 * values.
 */
package com.evdevex.ershoufang.net.service;

import android.support.annotation.StringDef;

import com.evdevex.ershoufang.bean.BaseBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayService {


    /**
     * 支付
     *
     * @param uid
     * @param token
     * @param payType
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.house-service.example/app/manage/pay")
    Call<BaseBean<Map<String, Object>>> pay(@Field("uid") String uid, @Field("token") String token,
                                            @Field("payment") @PayType String payType, @Field("sorderid") String ids);


    /**
     * Constants declared inside an annotation type are implicitly public static final, so callers
     * write PayType.PAY_TYPE_ALI_APP.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PayType.PAY_TYPE_ALI_APP, PayType.PAY_TYPE_WECHAT_APP})
    @interface PayType {

        String PAY_TYPE_ALI_APP = "alipay";
        // app  支付宝支付

        String PAY_TYPE_WECHAT_APP = "wxpay";
        // 微信支付

    }
}
