/*
 * Logs out and checks for a newer app version through UserService, reporting each result to the
 * attached SettingView. Both calls run asynchronously through enqueue. Each callback checks
 * isViewAttached, so a reply that arrives after the settings screen has detached is dropped.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.VersionInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 设置
 */
public class SettingPresenter extends Presenter<SettingPresenter.SettingView> {

    private UserService service;

    public SettingPresenter() {
        service = RetrofitProvider.create(UserService.class);
    }

    public void logout() {
        service.loginout()
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean baseBean) {
                        if (isViewAttached()) {
                            // The response's info message is passed on for the view to show.
                            // Nothing else from the reply is used.
                            getView().onLogoutSuccess(baseBean.info);
                        }
                    }
                });
    }

    public void getversion() {
        // The platform is fixed as "android", so the reply describes the Android release.
        service.getVersion("android")
                .enqueue(new RetrofitCallback<BaseBean<VersionInfo>>(this) {
                    @Override
                    public void onResponse(BaseBean<VersionInfo> baseBean) {
                        if (isViewAttached()) {
                            // Only the data part of the response, a VersionInfo, reaches the view.
                            getView().showVersionInfo(baseBean.data);
                        }
                    }
                });
    }

    public interface SettingView extends IView {
        void onLogoutSuccess(String info);

        void showVersionInfo(VersionInfo versionInfo);
    }
}
