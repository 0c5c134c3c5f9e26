/*
 * Saves a new place for the chat location screen. addPlace shows loading, sends the place through
 * a HouseService proxy built in the constructor, and reports the server's info message to an
 * attached view.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class TalklocationDetailsPresenter extends Presenter<TalklocationDetailsPresenter.TalkLocationDetailsView> {
    HouseService service;

    public TalklocationDetailsPresenter() {
        service = RetrofitProvider.create(HouseService.class);
    }

    public void addPlace(String name, String address, String cityName, String cityId) {
        // Loading is shown before the request so the view reflects the pending save.
        if (isViewAttached())
            getView().showLoading();
        // The first two arguments are sent as null; name, address, city name and city id fill the
        // rest in that order.
        service.addplace(null, null, name, address, cityName, cityId)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached())
                            getView().addPlaceSuccess(bean.info);
                    }
                });
    }

    public interface TalkLocationDetailsView extends IView {

        void addPlaceSuccess(String info);
    }

}
