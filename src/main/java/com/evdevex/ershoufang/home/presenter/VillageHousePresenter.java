/*
 * Queries the second-hand houses of a village with caller-supplied parameters and loads city
 * filter options, sharing one HouseService proxy created in the constructor. Responses go to the
 * VillageHouseView only while it is attached. A failed house query also forwards the exception
 * message to the view.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.VillageHouseInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

import retrofit2.Call;

/**
 * function:查询小区下的二手房
 */

public class VillageHousePresenter extends Presenter<VillageHousePresenter.VillageHouseView> {
    private HouseService service;

    public VillageHousePresenter() {
        service = RetrofitProvider.create(HouseService.class);
    }

    /**
     * page is not added to paramters here; it only travels back with the result, and the map alone
     * decides what the server returns.
     */
    public void getVillageHouseData(Map<String, Object> paramters, int page) {
        service.getVillageHouse(paramters)
                .enqueue(new RetrofitCallback<BaseBean<VillageHouseInfo>>(this) {
                    @Override
                    public void onResponse(BaseBean<VillageHouseInfo> bean) {
                        if (isViewAttached())
                            getView().setHouseList(bean.data, page);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<VillageHouseInfo>> call, Throwable e) {
                        super.onFailure(call, e);
                        // getMessage can be null for some throwables, so setHouseListError may
                        // receive null.
                        if (isViewAttached())
                            getView().setHouseListError(e.getMessage());
                    }
                });
    }

    /**
     * Loads the filter options for cityId; on failure the view gets nothing from this class.
     */
    public void getFilterData(String cityId) {
        service.getFilterData(cityId)
                .enqueue(new RetrofitCallback<BaseBean<FilterResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<FilterResult> bean) {
                        if (isViewAttached())
                            getView().setFilterData(bean.data);
                    }
                });
    }

    public interface VillageHouseView extends IView {
        void setHouseList(VillageHouseInfo data, int page);

        void setHouseListError(String message);

        void setFilterData(FilterResult result);
    }


}
