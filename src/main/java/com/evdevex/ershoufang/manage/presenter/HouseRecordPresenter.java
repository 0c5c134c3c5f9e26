/*
 * Loads pages of the user's house records filtered by status and applies a status operation to a
 * single record, reporting each result to the attached view. Both requests run asynchronously
 * through the same service proxy and share no other state, so they can be called in any order.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.MyRecordBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class HouseRecordPresenter extends Presenter<HouseRecordPresenter.HouseRecordView> {
    private ManageService manageService = RetrofitProvider.create(ManageService.class);

    public void getRecords(int page, int pageSize, String status) {
        // page, pageSize and status are forwarded unchanged, and the view receives the whole
        // BasePageBean wrapper rather than a bare list.
        manageService.getMyhouseRecord(null, null, page, pageSize, status).enqueue(new RetrofitCallback<BaseBean<BasePageBean<MyRecordBean>>>(this) {
            @Override
            public void onResponse(BaseBean<BasePageBean<MyRecordBean>> bean) {
                if (isViewAttached())
                    getView().showRecord(bean.data);
            }
        });
    }

    public void oprecord(String id, String status) {
        manageService.opRecord(null, null, id, status).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Only the server's info message is passed on; the record list is not reloaded
                // here.
                if (isViewAttached())
                    getView().opRecordSuccess(bean.info);
            }
        });

    }

    public interface HouseRecordView extends IView {
        void showRecord(BasePageBean<MyRecordBean> beans);

        void opRecordSuccess(String message);
    }
}
