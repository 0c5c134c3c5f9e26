/*
 * Loads a list of CityArea entries from UserService and sends a chosen city id and area id back to
 * it, passing each result to the attached ChooseAreaView. Both calls are asynchronous, and the
 * view is checked again when each response arrives, so a view detached in between receives
 * nothing.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.CityArea;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public class ChooseAreaPresenter extends Presenter<ChooseAreaPresenter.ChooseAreaView>{
    private UserService service = RetrofitProvider.create(UserService.class);
    public void getArea(){
        service.getArea(null).enqueue(new RetrofitCallback<BaseBean<BaseListResult<CityArea>>>(this) {
            @Override
            public void onResponse(BaseBean<BaseListResult<CityArea>> bean) {
                if(isViewAttached()){
                    // The list is unwrapped from the data field of the response wrapper before it
                    // reaches the view.
                    getView().setArea(bean.data.getList());
                }
            }
        });
    }
    public void setAera(String city_id,String area_id) {
        service.setArea(city_id, area_id).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if(isViewAttached()){
                    // Success reports only the server's info message, not the ids that were set.
                    getView().setAreaSuccess(bean.info);
                }
            }
        });

    }
    public interface ChooseAreaView extends IView {
        void setAreaSuccess(String msg);
        void setArea(List<CityArea> cityAreaList);
    }
}
