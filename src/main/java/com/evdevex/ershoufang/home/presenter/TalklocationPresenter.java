/*
 * Fetches places near a coordinate for the chat screen's list of extra places, one page at a time.
 * The request goes through a HouseService proxy made in the constructor, and the items of each
 * page are passed to an attached view.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.TalkPlace;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

/**
 * function: 聊天界面获取更多地点
 */

public class TalklocationPresenter extends Presenter<TalklocationPresenter.TalkLocationView> {
    HouseService service;

    public TalklocationPresenter() {
        service = RetrofitProvider.create(HouseService.class);
    }

    /**
     * lat, lng, the search text, page and pageSize are sent as given. page is also handed back
     * with the list, so page 2 results arrive as setLocationInfos(list, 2).
     */
    public void getTalkLocation(double lat, double lng, String searchname, int page, int pageSize) {
        service.getTalkPlace(lat, lng, searchname, page, pageSize)
                .enqueue(new RetrofitCallback<BaseBean<BaseListResult<TalkPlace>>>(this) {
                    @Override
                    public void onResponse(BaseBean<BaseListResult<TalkPlace>> bean) {

                        if (isViewAttached())
                            getView().setLocationInfos(bean.data.getList(), page);
                    }
                });
    }

    public interface TalkLocationView extends IView {
        void setLocationInfos(List<TalkPlace> datas, int page);
    }

}
