/*
 * Presenter for the second-hand house search screen. It fetches filter options for a city and runs
 * paged searches with a caller-built parameter map, both through one HouseService proxy. Results
 * are delivered to the HouseSearchView only while it is attached. A failed search also triggers
 * searchError, while a failed filter load reaches the view through nothing in this class.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * function: 搜索默认二手房
 */
public class HouseSearchPresenter extends Presenter<HouseSearchPresenter.HouseSearchView> {
    private HouseService service;

    public HouseSearchPresenter() {
        service = RetrofitProvider.create(HouseService.class);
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
     * page is not sent to the server by this method, so it must already be inside paramters if
     * needed. It is only echoed back with the list: for example, a page-2 call arrives as
     * setSearchList(list, 2).
     */
    public void getSearchList(Map<String, Object> paramters, int page) {
        service.getHouseData(paramters)
                .enqueue(new RetrofitCallback<BaseBean<BaseListResult<HouseInfo>>>(this) {
                    @Override
                    public void onResponse(BaseBean<BaseListResult<HouseInfo>> bean) {
                        if (isViewAttached())
                            getView().setSearchList(bean.data.getList(), page);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<BaseListResult<HouseInfo>>> call, Throwable e) {
                        // Base failure handling runs first, then searchError tells the view
                        // without passing the throwable.
                        super.onFailure(call, e);
                        if (isViewAttached())
                            getView().searchError();
                    }
                });
    }

    public interface HouseSearchView extends IView {
        void setFilterData(FilterResult data);

        void setSearchList(List<HouseInfo> list, int page);

        void filterError();

        void searchError();
    }


}
