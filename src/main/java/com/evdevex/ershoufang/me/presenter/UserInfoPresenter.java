/*
 * Fetches the signed-in user's info through UCenterService, shows it on the attached UserInfoView
 * and stores it locally through UserInfoDao from the application database. The view update depends
 * on a view being attached, but the local save does not. The save runs on a new background thread
 * for each reply. PersonalInfoPresenter reuses this class as an inner presenter.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.database.dao.UserInfoDao;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 用户基本信息
 */
public class UserInfoPresenter extends Presenter<UserInfoPresenter.UserInfoView> {

    private UCenterService uCenterService;
    private UserInfoDao userInfoDao;

    public UserInfoPresenter() {
        uCenterService = RetrofitProvider.create(UCenterService.class);
        // The dao comes from the application-wide database, so the application must be initialised
        // before this presenter is created.
        userInfoDao = CustomAppliction.getAppDatabase().userInfoDao();
    }

    public void getUserInfo() {
        uCenterService.userInfo()
                .enqueue(new RetrofitCallback<BaseBean<UserInfo>>(this) {
                    @Override
                    public void onResponse(BaseBean<UserInfo> userInfoBaseBean) {
                        // Only the view update is guarded. The save below still runs when no view
                        // is attached, so the local copy is refreshed even after the screen
                        // closes.
                        if (isViewAttached()) {
                            getView().showUserInfo(userInfoBaseBean.data);
                        }
                        // the database must not be written on the main thread
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // A new thread is started for each reply, and the same data object
                                // shown on the view is the one saved.
                                userInfoDao.saveUserInfo(userInfoBaseBean.data);
                            }
                        }).start();
                    }
                });
    }

    public interface UserInfoView extends IView {
        void showUserInfo(UserInfo userInfo);
    }
}
