/*
 * Lists the user's orders page by page, filtered by status, and sends a status operation for one
 * order, forwarding each result to the attached view. Each callback checks attachment first
 * because replies arrive after the request call has returned.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.MyOrderBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MyOrderPresenter extends Presenter<MyOrderPresenter.MyOrderView> {

    private ManageService manageService = RetrofitProvider.create(ManageService.class);

    public void getMyorder(int page, int pageSize, String status) {
        // The view receives the BasePageBean wrapper rather than a bare list of orders.
        manageService.getMyorder(null, null,page,pageSize,status).enqueue(new RetrofitCallback<BaseBean<BasePageBean<MyOrderBean>>>(this) {
            @Override
            public void onResponse(BaseBean<BasePageBean<MyOrderBean>> bean) {
                if (isViewAttached())
                    getView().showMyOrder(bean.data);
            }
        });
    }

    public void doOporder(String id, String status) {
        manageService.doOporder(null, null,id,status).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // A successful operation reports only the info text; this presenter does not
                // change the order list the view holds.
                if (isViewAttached())
                    getView().OporderSuccess(bean.info);
            }
        });
    }

    public interface MyOrderView extends IView {
        void showMyOrder(BasePageBean<MyOrderBean> list);

        void OporderSuccess(String info);
    }
}
