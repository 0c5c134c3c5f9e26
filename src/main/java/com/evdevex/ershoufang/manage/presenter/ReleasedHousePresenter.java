/*
 * Serves the house publishing screen: it loads category options, submits a new house or a claim on
 * a house as multipart form parts plus images, loads house detail, and fetches an upload
 * signature. Each request runs asynchronously and reports to the view only if the view is still
 * attached when the reply arrives. The add and claim calls share addSuccess, so the view cannot
 * tell from the callback which one finished.
 */
package com.evdevex.ershoufang.manage.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.bean.HouseDetailBean;
import com.evdevex.ershoufang.bean.SignResult;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleasedHousePresenter extends Presenter<ReleasedHousePresenter.ReleasedHouseView> {

    private ManageService manageService = RetrofitProvider.create(ManageService.class);

    public void getCategory(String id) {
        manageService.getCategory(id).enqueue(new RetrofitCallback<BaseBean<Category>>(this) {
            @Override
            public void onResponse(BaseBean<Category> bean) {
                if (isViewAttached())
                    getView().showCategory(bean.data);
            }
        });
    }

    /**
     * map holds the form parts and imgs holds the image parts; both go to addhouse exactly as
     * given.
     */
    public void addHouse(Map<String, RequestBody> map, List<MultipartBody.Part> imgs) {
        if (isViewAttached())
            getView().showLoading();

        manageService.addhouse(map, imgs).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached())
                    getView().addSuccess(bean.info);
            }
        });
    }

    /**
     * Same flow as addHouse, but against the claim endpoint, including the loading state and the
     * addSuccess callback.
     */
    public void claimhouse(Map<String, RequestBody> map, List<MultipartBody.Part> imgs) {

        if (isViewAttached())
            getView().showLoading();

        manageService.claimhouse(map, imgs).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached())
                    getView().addSuccess(bean.info);
            }
        });
    }

    /**
     * type is passed through to getHousedetail unchanged.
     */
    public void getHousedetail(String houseid, int type) {
        manageService.getHousedetail(null, null, houseid, type).enqueue(new RetrofitCallback<BaseBean<HouseDetailBean>>(this) {
            @Override
            public void onResponse(BaseBean<HouseDetailBean> bean) {
                if (isViewAttached())
                    getView().showHousedetail(bean.data);
            }
        });
    }


    /**
     * videoPath and thumbPath are not sent with the request; they are carried into the callback so
     * the view can pair the signature with its files, for example getSign(v, t) leads to
     * setSign(sign, v, t).
     */
    public void getSign(String videoPath, String thumbPath) {
        manageService.getsSign(null, null).enqueue(new RetrofitCallback<BaseBean<SignResult>>(this) {
            @Override
            public void onResponse(BaseBean<SignResult> bean) {
                if (isViewAttached())
                    getView().setSign(bean.data, videoPath, thumbPath);
            }
        });
    }

    public interface ReleasedHouseView extends IView {
        void showCategory(Category category);

        void addSuccess(String msg);

        void showHousedetail(HouseDetailBean bean);

        void setSign(SignResult bean, String videoPath, String thumbPath);
    }
}
