/*
 * Loads the hot village list for the search history screen through a HouseService proxy created
 * once in the constructor. The paged result is unwrapped to a plain list before it is handed to an
 * attached view.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.VillageHot;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

/**
 * function:按楼盘浏览搜索历史
 */

public class HouseSearchHistoryPresenter extends Presenter<HouseSearchHistoryPresenter.HouseSearchHistoryView> {

    private HouseService service;

    public HouseSearchHistoryPresenter() {
        service = RetrofitProvider.create(HouseService.class);
    }

    /**
     * Takes no arguments and passes the result of getList to setHotList. Failures get only the
     * RetrofitCallback handling, so the view receives nothing on error.
     */
    public void getHotList() {
        service.getVillageHot()
                .enqueue(new RetrofitCallback<BaseBean<BaseListResult<VillageHot>>>(this) {
                    @Override
                    public void onResponse(BaseBean<BaseListResult<VillageHot>> bean) {
                        if (isViewAttached())
                            getView().setHotList(bean.data.getList());
                    }
                });
    }

    public interface HouseSearchHistoryView extends IView {
        void setHotList(List<VillageHot> list);
    }

}
