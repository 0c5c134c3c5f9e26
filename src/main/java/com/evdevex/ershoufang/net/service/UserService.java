/*
 * Declares the Retrofit endpoints for accounts: login and logout, verification codes, third-party
 * login and binding, registration, password reset, area lookup and selection, and the version
 * check. Each method posts form fields, except loginout, which has none. Two source-only
 * @StringDef annotations tie the code type and app type arguments to the constants declared here.
 */
package com.evdevex.ershoufang.net.service;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.CityArea;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.RegisterInfo;
import com.evdevex.ershoufang.bean.VerifyCode;
import com.evdevex.ershoufang.bean.VersionInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 注册登录
 */
public interface UserService {


    /**
     * Shared prefix for every path in this interface.
     */
    String URL = "http://www.house-service.example/app/user/";

    /**
     * Each CODE_TYPE value is sent as the type field of verifyCode and must be listed in CodeType
     * to pass lint.
     */
    String CODE_TYPE_REGISTER = "reg";
    String CODE_TYPE_FORGET_PASSWORD = "forgetpwd";

    /**
     * The wire values are "qq" and "weixin", not the constant names.
     */
    String CODE_TYPE_QQ_BIND = "qq";
    String CODE_TYPE_WECHAT_BIND = "weixin";

    /**
     * Sent as "changepwd" when requesting a code.
     */
    String CODE_TYPE_CHANGE_PASSWORD = "changepwd";

    /**
     * Three separate values, so binding, third-party binding and unbinding each request their own
     * code type.
     */
    String CODE_TYPE_BIND_MOBILE = "bindmobile";
    String CODE_TYPE_THIRD_BIND_MOBILE = "thirdbindmobile";
    String CODE_TYPE_UNBIND_MOBILE = "unbindmobile";

    /**
     * Covers all eight CODE_TYPE constants, more than the four the inner comment names; SOURCE
     * retention means only lint checks it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {CODE_TYPE_REGISTER, CODE_TYPE_FORGET_PASSWORD, CODE_TYPE_WECHAT_BIND,
            CODE_TYPE_QQ_BIND, CODE_TYPE_CHANGE_PASSWORD, CODE_TYPE_BIND_MOBILE, CODE_TYPE_THIRD_BIND_MOBILE,
            CODE_TYPE_UNBIND_MOBILE})
    @interface CodeType {
        // code 类型， reg 注册，  forgetpwd 忘记密码 ，qq qq绑定, weixin 微信绑定

    }

    /**
     * Platform values for getVersion's type field.
     */
    String TYPE_ANDROID = "android";
    String TYPE_IOS = "ios";


    /**
     * Restricts getVersion's argument to "android" or "ios", at lint time only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {TYPE_ANDROID, TYPE_IOS})
    @interface APPType {

    }

    /**
     * 登录
     *
     * @param mobile
     * @param passwd
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "login")
    Call<BaseBean<LoginInfo>> login(@Field("mobile") String mobile, @Field("passwd") String passwd);


    /**
     * 退出登录
     *
     * @return
     */
    @POST(URL + "loginout")
    Call<BaseBean> loginout();


    /**
     * 获取验证码
     *
     * @param mobile  手机号
     * @param type    验证码类型，见 CodeType
     * @param bindtype 0 绑定，1换绑
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "getcode")
    Call<BaseBean<VerifyCode>> verifyCode(@Field("mobile") String mobile, @CodeType @Field("type") String type, @Field("bindtype") String bindtype);

    /**
     * 三方登录 （微信 QQ）
     *
     * @param type   微信 qq
     * @param icon 用户头像
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "thirdLogin")
    Call<BaseBean<LoginInfo>> thirdLogin(@Field("type") String type, @Field("openid") String openId,
                                         @Field("nickname") String nickname, @Field("icon") String icon);

    /**
     * 绑定
     *
     * @param type   微信 qq
     *
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "bind")
    Call<BaseBean<LoginInfo>> bind(@Field("type") String type, @Field("openid") String openId,
                                   @Nullable @Field("mobile") String mobile, @Field("passwd") String passwd, @Field("codes") String code);

    /**
     * 注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "reg")
    Call<BaseBean<RegisterInfo>> register(@Field("mobile") String mobile, @Field("passwd") String passwd,
                                          @Field("codes") String code, @Field("nickname") String nickName);


    /**
     * 忘记密码
     *
     * @param mobile
     * @param passwd
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "forgetpwd")
    Call<BaseBean> forgetpwd(@Field("mobile") String mobile, @Field("passwd") String passwd, @Field("codes") String code);

    /**
     * 获取区域数据
     *
     * @param cityId
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "getarea")
    Call<BaseBean<BaseListResult<CityArea>>> getArea(@Field("cityid") String cityId);

    /**
     * 保存区域数据
     *
     * @param mobile
     * @param areId
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "selectarea")
    Call<BaseBean> setArea(@Field("mobile") String mobile, @Field("areaid") String areId);



    /**
     * 获取版本信息
     * @param type
     *
     * @return
     */
    @FormUrlEncoded
    @POST(URL + "getversion")
    Call<BaseBean<VersionInfo>> getVersion(@APPType @Field("type") String type);



}
