/*
 * Handles sign-up. Codes are requested with type reg through an inner VerifyCodePresenter, and
 * register sends mobile, captcha, password and invite code through UserService, handing the
 * returned RegisterInfo to the view. attachView and detachView forward to the inner presenter, so
 * both share one RegisterView and follow its lifecycle together.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.RegisterInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.Presenter;

public class RegisterPresenter extends Presenter<RegisterPresenter.RegisterView> {
    private UserService service = RetrofitProvider.create(UserService.class);
    private VerifyCodePresenter presenter = new VerifyCodePresenter();

    @Override
    public void attachView(RegisterView view) {
        super.attachView(view);
        presenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }

    /**
     * Loading is shown only when a view is attached at call time. The response checks attachment
     * again because the view may have gone while the request was in flight.
     */
    public void register(String mobile,String captcha,String password,String invitecode){
        if(isViewAttached()){
            getView().showLoading();
        }
        service.register(mobile,captcha,password,invitecode).enqueue(new RetrofitCallback<BaseBean<RegisterInfo>>(this) {
            @Override
            public void onResponse(BaseBean<RegisterInfo> bean) {
                if(isViewAttached()){
                    getView().onRegisterSuccess(bean.data);
                }
            }
        });
    }

    public void requestVerifyCode(String mobile){
        presenter.requestVerifyCode(mobile,"reg");
    }

    public interface RegisterView extends VerifyCodePresenter.VerifyCodeView {
        void onRegisterSuccess(RegisterInfo registerInfo);
    }
}
