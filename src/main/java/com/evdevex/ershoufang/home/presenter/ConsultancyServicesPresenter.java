/*
 * Presenter for the consultancy request screen. It fetches categories from the manage service and
 * submits an adviser request through the home service, and both proxies are created once in the
 * constructor. Results reach the ConsultancyServicesView only while it is attached. The submission
 * shows a loading state before sending and reports the server's info text on success.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HomeService;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class ConsultancyServicesPresenter extends Presenter<ConsultancyServicesPresenter.ConsultancyServicesView> {

    private ManageService manageService;
    private HomeService homeService;

    public ConsultancyServicesPresenter() {
        this.manageService = RetrofitProvider.create(ManageService.class);
        homeService = RetrofitProvider.create(HomeService.class);
    }

    /**
     * Loads categories below parentId and passes the whole data object to showCategory. There is
     * no onFailure override, so errors get only the RetrofitCallback behaviour.
     */
    public void getCategory(String parentId) {
        manageService.getCategory(parentId)
                .enqueue(new RetrofitCallback<BaseBean<Category>>(this) {
                    @Override
                    public void onResponse(BaseBean<Category> bean) {
                        if (isViewAttached()) {
                            getView().showCategory(bean.data);
                        }
                    }
                });
    }


    /**
     * Forwards all eight form strings to the adviser endpoint in the same order, without checking
     * them here.
     */
    public void adviser(String linkman,
                        String phone,
                        String categoryId,
                        String content,
                        String housePrice,
                        String houseArea,
                        String floor,
                        String otherInstructions) {
        // Loading is shown before the request is enqueued, so the view reflects the pending
        // submission from the start.
        if (isViewAttached())
            getView().showLoading();
        homeService.adviser(
                linkman,
                phone,
                categoryId,
                content, housePrice,
                houseArea,
                floor,
                otherInstructions)
                .enqueue(new RetrofitCallback<BaseBean>(this) {

                    // A raw BaseBean is used because only its info message is needed, and that
                    // message is handed to adviserSuccess.
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached())
                            getView().adviserSuccess(bean.info);
                    }
                });
    }

    public interface ConsultancyServicesView extends IView {

        void showCategory(Category data);

        void adviserSuccess(String info);
    }
}
