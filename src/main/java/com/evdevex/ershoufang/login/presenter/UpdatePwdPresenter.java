/*
 * Covers password change and binding a phone to an account identified by union id. Code requests
 * go through an inner VerifyCodePresenter with a caller-chosen type and previous captcha. bind
 * goes through UserService and stores the returned LoginInfo, and changePasswd sends a parameter
 * map through UCenterService. UpdatePwdView extends UpdatePhoneView, so updateSuccess and
 * onGetVerifyCode come from the same interface chain the inner presenter is attached with.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class UpdatePwdPresenter extends Presenter<UpdatePwdPresenter.UpdatePwdView> {
    private UCenterService uCenterService = RetrofitProvider.create(UCenterService.class);
    private VerifyCodePresenter presenter = new VerifyCodePresenter();
    private UserService userService = RetrofitProvider.create(UserService.class);

    @Override
    public void attachView(UpdatePwdView view) {
        super.attachView(view);
        // The view satisfies VerifyCodeView through UpdatePhoneView, which is what lets it be
        // forwarded here.
        presenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }

    /**
     * 发送验证码
     *
     * @param tel           手机号码
     * @param type          forgetpwd：忘记密码，reg：新用户注册获取验证码，bindmobile：绑定手机，unbindmobile：解除绑定
     * @param historyCaptcha
     */
    public void requestVerifyCode(String tel, String type, String historyCaptcha) {
        presenter.requestVerifyCode(tel, type, historyCaptcha);
    }

    /**
     * 绑定手机号码
     *
     * @param mobile  	电话
     * @param captcha	验证码
     * @param password	密码
     * @param unionid	union id
     */
    public void bind(String mobile, String captcha, String password, String unionid){
        if(isViewAttached()){
            getView().showLoading();
        }
        userService.bind(mobile, captcha, password, null, unionid).enqueue(new RetrofitCallback<BaseBean<LoginInfo>>(this) {
            @Override
            public void onResponse(final BaseBean<LoginInfo> loginInfoBaseBean) {
                getView().bindSuccess(loginInfoBaseBean.data);

                // LoginInfo is saved on a new thread after the view is told. The DAO is looked up
                // from the app database on each save rather than held in a field.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        CustomAppliction.getAppDatabase().loginInfoDao().saveLoginInfo(loginInfoBaseBean.data);
                    }
                }).start();
            }
        });
    }

    public void changePasswd(Map<String,String> map){
        // As with changeBind, no loading state is shown, and success reports only the server's
        // info message.
        uCenterService.changePasswd(null,null,map).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean baseBean) {
                if(isViewAttached()){
                    getView().updateSuccess(baseBean.info);
                }
            }
        });
    }

    public interface UpdatePwdView  extends UpdatePhonePresenter.UpdatePhoneView{
        void bindSuccess(LoginInfo loginInfo);
    }
}
