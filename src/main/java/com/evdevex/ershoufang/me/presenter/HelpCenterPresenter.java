/*
 * Requests one page of help entries through UCenterService and hands the result to the attached
 * HelpCenterView. The service proxy is created in the constructor. The request runs asynchronously
 * through enqueue. The callback skips the view update when no view is attached, so a late reply
 * after the screen closes is dropped.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.HelpBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 帮助中心
 */
public class HelpCenterPresenter extends Presenter<HelpCenterPresenter.HelpCenterView> {

    private UCenterService uCenterService;

    public HelpCenterPresenter() {
        uCenterService = RetrofitProvider.create(UCenterService.class);
    }


    public void getHelpList(int page, int limit) {
        // page and limit are passed through unchanged, and the first two arguments are null.
        uCenterService.getHelpLists(null, null, page, limit)
                .enqueue(new RetrofitCallback<BaseBean<HelpBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<HelpBean> helpBean) {
                        if (isViewAttached()) {
                            // Only the data part of the response reaches the view.
                            getView().showHelpList(helpBean.data);
                        }
                    }
                });
    }

    public interface HelpCenterView extends IView {
        void showHelpList(HelpBean helpBean);
    }
}
