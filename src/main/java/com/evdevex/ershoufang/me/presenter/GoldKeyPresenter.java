/*
 * Requests one page of gold key records through UCenterService and hands the result to the
 * attached GoldKeyView. The service proxy is created in the constructor. The request runs
 * asynchronously through enqueue. The callback skips the view update when no view is attached, so
 * a late reply after the screen closes is dropped.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.GoldKeyBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 金钥匙
 */
public class GoldKeyPresenter extends Presenter<GoldKeyPresenter.GoldKeyView> {

    private UCenterService uCenterService;

    public GoldKeyPresenter() {
        uCenterService = RetrofitProvider.create(UCenterService.class);
    }


    public void getHousekey(int page, int limit) {
        // page and limit are passed through unchanged, and the first two arguments are null.
        uCenterService.getHousekey(null, null, page, limit)
                .enqueue(new RetrofitCallback<BaseBean<GoldKeyBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<GoldKeyBean> goldKeyBean) {
                        if (isViewAttached()) {
                            // Only the data part of the response reaches the view.
                            getView().showGoldKeyList(goldKeyBean.data);
                        }
                    }
                });


    }

    public interface GoldKeyView extends IView {
        void showGoldKeyList(GoldKeyBean goldKeyBean);
    }
}
