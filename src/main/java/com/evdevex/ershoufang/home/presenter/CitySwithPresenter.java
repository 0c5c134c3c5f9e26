/*
 * Presenter that loads a city list for an id through the home service and pushes either the result
 * or a failure signal to an attached CitySwithView. The service proxy is built once in the
 * constructor and reused for every request. Callbacks run asynchronously after enqueue, so each
 * result path checks that the view is still attached before touching it.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.CityResult;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HomeService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import retrofit2.Call;

public class CitySwithPresenter extends Presenter<CitySwithPresenter.CitySwithView> {

    private HomeService service;

    public CitySwithPresenter() {
        service = RetrofitProvider.create(HomeService.class);
    }

    /**
     * Only the third query argument carries the id; the other three are sent as null.
     */
    public void getCityList(String id) {
        service.getCity(null, null, id, null)
                .enqueue(new RetrofitCallback<BaseBean<CityResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<CityResult> bean) {
                        if (isViewAttached())
                            getView().setCityData(bean.data);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<CityResult>> call, Throwable e) {
                        // The superclass failure handling runs first, then the view gets a bare
                        // error callback without the throwable.
                        super.onFailure(call, e);
                        if (isViewAttached())
                            getView().getCityDataError();
                    }
                });
    }

    public interface CitySwithView extends IView {
        void setCityData(CityResult data);

        void getCityDataError();
    }
}
