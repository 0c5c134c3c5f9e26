/*
 * Loads one order's detail and, through an inner PayPresenter, requests payment info for it, with
 * both presenters reporting to the same view. OrderDetailView extends PayView, so one view object
 * is the target of both, and attachView and detachView are forwarded to keep the two presenters
 * attached in step.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.OrderDetailBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class OrderDetailPresenter extends Presenter<OrderDetailPresenter.OrderDetailView> {

    private ManageService manageService = RetrofitProvider.create(ManageService.class);

    public void getOrderDetail(String id) {
        manageService.getOrderdetail(null, null,id).enqueue(new RetrofitCallback<BaseBean<OrderDetailBean>>(this) {
            @Override
            public void onResponse(BaseBean<OrderDetailBean> bean) {
                if (isViewAttached())
                    getView().showOrderDetail(bean.data);
            }
        });
    }

    /**
     * Created together with this presenter; its getPayInfo results reach the view only after
     * attachView has been forwarded to it.
     */
    private PayPresenter payPresenter = new PayPresenter();

    public void getPayInfo(String type, String id) {
        payPresenter.getPayInfo(type, id);
    }

    @Override
    public void attachView(OrderDetailView view) {
        super.attachView(view);
        // Without this forwarding, the inner presenter's attachment check fails and pay info
        // replies are dropped.
        payPresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        payPresenter.detachView();
    }

    public interface OrderDetailView extends IView,PayPresenter.PayView {
        void showOrderDetail(OrderDetailBean bean);
    }
}
