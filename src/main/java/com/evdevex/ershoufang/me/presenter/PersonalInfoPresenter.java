/*
 * Uploads personal profile fields with an optional file as a multipart request, and delegates
 * reloading the user's info to an inner UserInfoPresenter. Both presenters attach to and detach
 * from the same view, so the inner presenter's callbacks follow the same lifecycle.
 * PersonalInfoView extends UserInfoView, which lets one view object serve both presenters.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @function : 个人资料
 */
public class PersonalInfoPresenter extends Presenter<PersonalInfoPresenter.PersonalInfoView> {
    private UCenterService uCenterService;
    /**
     * Owned by this presenter and created in its constructor. Its view is attached and detached
     * only through the two overrides below.
     */
    private UserInfoPresenter userInfoPresenter;

    public PersonalInfoPresenter() {
        uCenterService = RetrofitProvider.create(UCenterService.class);
        userInfoPresenter = new UserInfoPresenter();
    }

    @Override
    public void attachView(PersonalInfoView view) {
        super.attachView(view);
        // Attaching the same view here is what lets the inner presenter's getUserInfo reply reach
        // the screen. Without it, that reply would find no view and be dropped.
        userInfoPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Detaching the inner presenter as well keeps its replies from reaching a closed screen.
        userInfoPresenter.detachView();
    }

    public void getBasicInfo(Map<String, RequestBody> map, MultipartBody.Part filedata) {
        if (isViewAttached()) {
            // The loading indicator is shown before the request is sent, and only when a view is
            // attached.
            getView().showLoading();
        }
        uCenterService.personInfo(map, filedata)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean baseBean) {
                        if (isViewAttached()) {
                            // The success signal carries no data from the response.
                            getView().updateSuccess();
                        }
                    }
                });
    }

    public void getUserInfo() {
        // Delegates entirely to the inner presenter, whose callback calls showUserInfo on the
        // shared view.
        userInfoPresenter.getUserInfo();
    }

    public interface PersonalInfoView extends UserInfoPresenter.UserInfoView {
        void updateSuccess();
    }
}
