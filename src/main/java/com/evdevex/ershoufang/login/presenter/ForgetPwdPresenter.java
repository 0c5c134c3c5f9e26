/*
 * Drives password reset: verification codes are requested through an inner VerifyCodePresenter
 * with type forgetpwd, and the reset itself is sent through UserService, whose info message goes
 * to the view. One view is attached to both presenters, which works because ForgetPwdView extends
 * VerifyCodeView.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.Presenter;

public class ForgetPwdPresenter extends Presenter<ForgetPwdPresenter.ForgetPwdView> {
    private UserService service = RetrofitProvider.create(UserService.class);
    private VerifyCodePresenter presenter = new VerifyCodePresenter();

    @Override
    public void attachView(ForgetPwdView view) {
        super.attachView(view);
        // Forwarding the view lets code responses from the inner presenter reach this screen, and
        // detachView mirrors it so both presenters stop delivering together.
        presenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }

    public void requestVerifyCode(String mobile){
        presenter.requestVerifyCode(mobile,"forgetpwd");
    }

    public void forget(String mobile,String captcha,String new_passwd){
        if(isViewAttached()){
            getView().showLoading();
        }
        service.forgetpwd(mobile,captcha,new_passwd).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if(isViewAttached()){
                    getView().onForgetPwdSuccess(bean.info);
                }
            }
        });
    }

    public interface ForgetPwdView extends VerifyCodePresenter.VerifyCodeView {
        void onForgetPwdSuccess(String msg);
    }
}
