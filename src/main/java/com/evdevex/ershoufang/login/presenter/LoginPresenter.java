/*
 * Signs a user in by mobile and password or through a third-party account, calling UserService and
 * passing the returned LoginInfo to the LoginView. Only the password path stores the result,
 * writing LoginInfo through LoginInfoDao. Each method calls showLoading before its request if a
 * view is attached.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.database.dao.LoginInfoDao;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class LoginPresenter extends Presenter<LoginPresenter.LoginView> {
    private UserService service;
    private LoginInfoDao loginInfoDao;

    public LoginPresenter() {
        service = RetrofitProvider.create(UserService.class);
        // The DAO is looked up once at construction, so the app database must already be available
        // when the presenter is created.
        loginInfoDao = CustomAppliction.getAppDatabase().loginInfoDao();
    }

    public void login(String mobile, String password) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.login(mobile, password).enqueue(new RetrofitCallback<BaseBean<LoginInfo>>(this) {
            @Override
            public void onResponse(final BaseBean<LoginInfo> loginInfoBaseBean) {
                if (isViewAttached()) {
                    getView().onLoginSuccess(loginInfoBaseBean.data);
                    // The DAO write runs on a new thread after the view has been notified. It sits
                    // inside the attached check, so a response that arrives after detach stores
                    // nothing.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loginInfoDao.saveLoginInfo(loginInfoBaseBean.data);
                        }
                    }).start();
                }
            }
        });
    }

    public void thirdLogin(String open_id, String third_type, String nickname, String avatar) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.thirdLogin(open_id, third_type, nickname, avatar).enqueue(new RetrofitCallback<BaseBean<LoginInfo>>(this) {
            @Override
            public void onResponse(BaseBean<LoginInfo> loginInfoBaseBean) {
                if (isViewAttached()) {
                    getView().onLoginSuccess(loginInfoBaseBean.data);
                }
            }
        });
    }

    public interface LoginView extends IView {
        void onLoginSuccess(LoginInfo loginInfo);
    }
}
