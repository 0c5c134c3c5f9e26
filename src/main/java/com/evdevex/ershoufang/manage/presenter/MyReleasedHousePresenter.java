/*
 * Pages through the houses the user has published and sends status changes for a single house,
 * passing results to the attached view. On success the callback returns the id that was sent along
 * with the server message, so the view can tell which entry the message belongs to.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.MyHouseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MyReleasedHousePresenter extends Presenter<MyReleasedHousePresenter.MyReleasedHouseView> {
    private ManageService manageService = RetrofitProvider.create(ManageService.class);

    public void getMyReleasedHouse(int page, int pageSize) {
        // There is no status filter here; only page and pageSize are forwarded.
        manageService.getMyhouse(null, null,page,pageSize).enqueue(new RetrofitCallback<BaseBean<BasePageBean<MyHouseBean>>>(this) {
            @Override
            public void onResponse(BaseBean<BasePageBean<MyHouseBean>> bean) {
                if (isViewAttached())
                    getView().showMyReleasedHouse(bean.data);
            }
        });
    }

    public void doOphouse(String id,String status) {
        manageService.doOphouse(null, null,id,status).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // id is the method parameter captured by this anonymous callback, so each call
                // keeps its own id: doOphouse("42", s) leads to ophouseSuccess(info, "42") even if
                // other calls were made meanwhile.
                if (isViewAttached())
                    getView().ophouseSuccess(bean.info,id);
            }
        });

    }

    public interface MyReleasedHouseView extends IView {
        void showMyReleasedHouse(BasePageBean<MyHouseBean> list);

        void ophouseSuccess(String info,String id);
    }


}
