/*
 * Supports finding houses on a map. It loads marker data from a parameter map, the filter options
 * for a city, and the houses of a selected village, all through one HouseService proxy made in the
 * constructor. Each method enqueues one request and forwards its payload to the MapFindHouseView
 * if it is attached. No method overrides failure handling, so on error the view receives nothing
 * from this class.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.MapHouse;
import com.evdevex.ershoufang.bean.VillageHouseInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;
import java.util.Map;

/**
 * function: 地图找房
 */
public class MapFindHousePresenter extends Presenter<MapFindHousePresenter.MapFindHouseView> {

    /**
     * The field is package-private, so other classes in this package can reach the proxy directly.
     */
    HouseService service;

    public MapFindHousePresenter() {
        service = RetrofitProvider.create(HouseService.class);
    }

    /**
     * The map is passed straight to the request, so its keys are the caller's choice; the response
     * list is unwrapped through getList.
     */
    public void getMapHouseInfo(Map<String, Object> map) {
        service.getMaphouse(map)
                .enqueue(new RetrofitCallback<BaseBean<BaseListResult<MapHouse>>>(this) {
                    @Override
                    public void onResponse(BaseBean<BaseListResult<MapHouse>> bean) {
                        if (isViewAttached())
                            getView().setMapHouseinfo(bean.data.getList());
                    }
                });
    }

    /**
     * Loads the filter options for cityId and passes the whole FilterResult to setFilterData.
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

    /**
     * Runs the same village query that VillageHousePresenter uses, but without a page value or an
     * error path; the whole VillageHouseInfo goes to the view.
     */
    public void getVillageHouse(Map<String, Object> map) {
        service.getVillageHouse(map)
                .enqueue(new RetrofitCallback<BaseBean<VillageHouseInfo>>(this) {
                    @Override
                    public void onResponse(BaseBean<VillageHouseInfo> bean) {
                        if (isViewAttached())
                            getView().setVillageHouseData(bean.data);
                    }
                });
    }

    public interface MapFindHouseView extends IView {
        void setMapHouseinfo(List<MapHouse> data);

        void setFilterData(FilterResult result);

        void setVillageHouseData(VillageHouseInfo villageHouse);
    }

}
