/*
 * Requests a verification code for a phone number from UserService and hands the returned
 * VerifyCode, with the server's info message, to VerifyCodeView. The other presenters here hold an
 * instance of it and attach their own views, so every screen reuses this one request path.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.VerifyCode;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class VerifyCodePresenter extends Presenter<VerifyCodePresenter.VerifyCodeView> {
    private UserService service = RetrofitProvider.create(UserService.class);

    /**
     * 发送验证码
     *
     * @param tel           手机号码
     * @param type          forgetpwd：忘记密码，reg：新用户注册获取验证码，bindmobile：绑定手机，unbindmobile：解除绑定
     */
    public void requestVerifyCode(String tel, String type) {
        // The two-argument form sends null as the previous captcha. This is the form the register,
        // forget-password and phone-binding presenters call.
        requestVerifyCode(tel, type, null);
    }

    /**
     * 发送验证码
     *
     * @param tel           手机号码
     * @param type          forgetpwd：忘记密码，reg：新用户注册获取验证码，bindmobile：绑定手机，unbindmobile：解除绑定
     * @param historyCaptcha
     */
    public void requestVerifyCode(String tel, String type, String historyCaptcha) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.verifyCode(tel, type, historyCaptcha).enqueue(new RetrofitCallback<BaseBean<VerifyCode>>(this) {
            @Override
            public void onResponse(BaseBean<VerifyCode> verifyCodeBaseBean) {
                if (isViewAttached()) {
                    // Both the data and the info text are passed, so the view can show the server
                    // message along with the code.
                    getView().onGetVerifyCode(verifyCodeBaseBean.data, verifyCodeBaseBean.info);
                }
            }
        });
    }

    public interface VerifyCodeView extends IView {
        void onGetVerifyCode(VerifyCode verifyCode, String msg);
    }
}
