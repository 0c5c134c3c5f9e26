/*
 * Fetches a rule text of a given type from the house service and hands the response's info string
 * to the attached view.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class BaseProtocolPresenter extends Presenter<BaseProtocolPresenter.BaseProtocolView> {

    /**
     * The service proxy is created once per presenter instance and reused by every getRule call.
     */
    private HouseService houseService = RetrofitProvider.create(HouseService.class);

    public void getRule(String ruleType) {
        houseService.getRule(ruleType).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // The reply is asynchronous; if the view was detached in the meantime, the result
                // is dropped.
                if (isViewAttached())
                    getView().getSuccess(bean.info);
            }
        });
    }


    public interface BaseProtocolView extends IView {
        void getSuccess(String info);
    }
}
