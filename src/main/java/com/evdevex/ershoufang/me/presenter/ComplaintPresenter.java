/*
 * Fetches complaint entries and submits a new complaint through UCenterService, then reports each
 * result to the attached ComplaintView. Both calls are asynchronous through Retrofit's enqueue.
 * Each callback first checks isViewAttached, so a reply that arrives after the view has detached
 * is dropped.
 */
package com.evdevex.ershoufang.me.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.ComplaintBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 投诉
 */

public class ComplaintPresenter extends Presenter<ComplaintPresenter.ComplaintView> {

    /**
     * Created during field initialisation, so each presenter instance has its own service proxy.
     */
    private UCenterService uCenterService = RetrofitProvider.create(UCenterService.class);


    public void getComplain() {
        // The first two arguments are passed as null in every call this presenter makes.
        uCenterService.getComplain(null, null)
                .enqueue(new RetrofitCallback<BaseBean<BaseListResult<ComplaintBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<BaseListResult<ComplaintBean>> complainBean) {
                        if (isViewAttached()) {
                            // Only the data part of the response is passed on.
                            getView().getComplain(complainBean.data);
                        }
                    }
                });
    }

    public void addComplain(String opinions_type, String content) {
        uCenterService.addComplain(null, null, opinions_type, content)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean baseBean) {
                        if (isViewAttached()) {
                            // Success is reported with the response's info message; no data is
                            // read from the reply.
                            getView().addSuccess(baseBean.info);
                        }
                    }
                });
    }

    public interface ComplaintView extends IView {
        void getComplain(BaseListResult<ComplaintBean> complainItemBeanBaseListResult);

        void addSuccess(String info);
    }
}
