/*
 * Drives the home screen. It resolves the located city, then loads banners and house data for a
 * city id, all through one HomeService proxy built in the constructor. Each method enqueues an
 * asynchronous request and, on response, forwards part of the payload to the HomeView only if the
 * view is still attached. Only the city lookup reports failure to the view; the banner and house
 * loads leave errors to RetrofitCallback.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.Banner;
import com.evdevex.ershoufang.bean.BannerResult;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.CityResult;
import com.evdevex.ershoufang.bean.HomeResult;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

import retrofit2.Call;

/**
 * function: 首页业务
 */

public class HomePresenter extends Presenter<HomePresenter.HomeView> {
    private HomeService service;

    public HomePresenter() {
        service = RetrofitProvider.create(HomeService.class);
    }

    public void getCityData() {
        // Only the fourth argument is set, to the literal "location"; the first three go as null.
        service.getCity(null, null, null, "location")
                .enqueue(new RetrofitCallback<BaseBean<CityResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<CityResult> bean) {
                        // Just the location field of the result is passed on for the view to save;
                        // the rest of CityResult is not used here.
                        if (isViewAttached())
                            getView().saveLocationCity(bean.data.location);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<CityResult>> call, Throwable e) {
                        // Base failure handling runs before the view is told, and the view
                        // receives no error details.
                        super.onFailure(call, e);
                        if (isViewAttached())
                            getView().getLocationCityError();
                    }
                });
    }

    /**
     * Loads banners for cityId; the view gets nothing on failure because onFailure is not
     * overridden.
     */
    public void getBannerData(String cityId) {
        service.getBanner(cityId)
                .enqueue(new RetrofitCallback<BaseBean<BannerResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<BannerResult> bean) {
                        // The banner list is unwrapped from BannerResult through getList before it
                        // reaches the view.
                        if (isViewAttached())
                            getView().setBannerData(bean.data.getList());
                    }
                });
    }

    /**
     * Passes the whole HomeResult for cityId through to setHouseData unchanged.
     */
    public void getHouseData(String cityId) {
        service.getHouseData(cityId)
                .enqueue(new RetrofitCallback<BaseBean<HomeResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<HomeResult> bean) {
                        if (isViewAttached())
                            getView().setHouseData(bean.data);
                    }
                });
    }

    public interface HomeView extends IView {

        void setBannerData(List<Banner> list);

        void setHouseData(HomeResult data);

        void saveLocationCity(CityBean cityBean);

        void getLocationCityError();
    }

}
