/*
 * Fetches a page of notices from one endpoint in either of two categories and passes each reply to
 * the attached NoticeView. getSYSNotice and getHouseNotice differ only in the category string they
 * send. Both deliver to the same showNoticeList, so the view cannot tell which request a reply
 * belongs to. Replies that arrive after the view has detached are dropped.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.NoticeBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 消息列表
 */
public class NoticePresenter extends Presenter<NoticePresenter.NoticeView> {

    private UCenterService uCenterService;

    public NoticePresenter() {
        uCenterService = RetrofitProvider.create(UCenterService.class);
    }

    public void getSYSNotice(int page, int limit) {
        // The final argument selects the category: "system" here and "house" in getHouseNotice.
        // page and limit are passed through unchanged.
        uCenterService.getNotice(null, null, page, limit, "system")
                .enqueue(new RetrofitCallback<BaseBean<NoticeBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<NoticeBean> sysNoticeBaseBean) {
                        if (isViewAttached()) {
                            // Only the data part of the response is passed on. Its own page value
                            // lets the view tell a first page from later ones.
                            getView().showNoticeList(sysNoticeBaseBean.data);
                        }
                    }
                });
    }

    public void getHouseNotice(int page, int limit) {
        uCenterService.getNotice(null, null, page, limit, "house")
                .enqueue(new RetrofitCallback<BaseBean<NoticeBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<NoticeBean> houseNoticeBaseBean) {
                        if (isViewAttached()) {
                            getView().showNoticeList(houseNoticeBaseBean.data);
                        }
                    }
                });
    }

    public interface NoticeView extends IView {
        void showNoticeList(NoticeBean nb);

    }
}
