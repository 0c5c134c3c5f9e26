/*
 * Fetches house style data for one building, filtered by layers and unit and one page at a time,
 * and gives the resulting HouseStyle object to the attached view.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.HouseStyle;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class SelectionUnitPresenter extends Presenter<SelectionUnitPresenter.SelectionUnitView> {

    private ManageService service = RetrofitProvider.create(ManageService.class);

    public void getHouseStyle(int buildingId, int layers, int unit, int page, int pageSize) {
        // Arguments go to the service in the order they are received; since layers and unit are
        // both int, swapping them at a call site would compile and go unnoticed.
        service.getHouseStyle(buildingId, layers, unit, page, pageSize).enqueue(new RetrofitCallback<BaseBean<HouseStyle>>(this) {
            @Override
            public void onResponse(BaseBean<HouseStyle> bean) {
                if (isViewAttached())
                    getView().getDataSuccess(bean.data);
            }
        });

    }

    public interface SelectionUnitView extends IView {
        void getDataSuccess(HouseStyle houseStyleBeans);
    }
}
