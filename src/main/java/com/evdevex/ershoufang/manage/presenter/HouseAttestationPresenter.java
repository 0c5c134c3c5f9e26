/*
 * Uploads a list of multipart picture parts plus a file path string for house attestation. It
 * shows a loading state first and passes the server's info message to the view when the request
 * succeeds.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

import okhttp3.MultipartBody;

public class HouseAttestationPresenter extends Presenter<HouseAttestationPresenter.HouseAttestationView> {
    private ManageService service = RetrofitProvider.create(ManageService.class);

    public void housecation(List<MultipartBody.Part> pics, String filedPath) {

        // Loading is shown only when a view is attached, but the request is sent either way.
        if (isViewAttached())
            getView().showLoading();

        service.housecation(null, null, pics, filedPath).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Checked again because the view can detach while the upload is in flight.
                if (isViewAttached())
                    getView().houseAttestationSuccess(bean.info);
            }
        });

    }

    public interface HouseAttestationView extends IView {
        void houseAttestationSuccess(String msg);
    }
}
