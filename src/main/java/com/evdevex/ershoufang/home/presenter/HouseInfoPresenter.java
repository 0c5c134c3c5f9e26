/*
 * Backs the house detail screen using three service proxies created in the constructor. The house
 * service handles collection status, sharing and orders, the manage service supplies the detail
 * itself, and the message service supplies chat contact info. Each public method fires one
 * asynchronous request and routes the response body or info message to the matching HouseInfoView
 * method while the view is attached. No request overrides failure handling, so errors go only
 * through RetrofitCallback, and the calls do not depend on one another's order.
 */
package com.evdevex.ershoufang.home.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.ChatMessage;
import com.evdevex.ershoufang.bean.CollectionStatus;
import com.evdevex.ershoufang.bean.HouseDetailBean;
import com.evdevex.ershoufang.bean.ShareBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.HouseService;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.ershoufang.net.service.MessageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * function:楼盘详情
 */

public class HouseInfoPresenter extends Presenter<HouseInfoPresenter.HouseInfoView> {
    private HouseService service;
    private ManageService manageService;
    private MessageService messageService;

    public HouseInfoPresenter() {
        this.service = RetrofitProvider.create(HouseService.class);
        this.manageService = RetrofitProvider.create(ManageService.class);
        this.messageService = RetrofitProvider.create(MessageService.class);
    }

    /**
     * Reads whether the house is collected and passes the CollectionStatus to setCollectionData.
     */
    public void getcollection(String houseId) {
        service.getCollection(houseId)
                .enqueue(new RetrofitCallback<BaseBean<CollectionStatus>>(this) {
                    @Override
                    public void onResponse(BaseBean<CollectionStatus> bean) {
                        if (isViewAttached())
                            getView().setCollectionData(bean.data);
                    }
                });
    }

    /**
     * isCollect must be a numeric string because the response handler parses it; a non-numeric
     * value would throw NumberFormatException inside the callback.
     */
    public void upCollection(String houseId, String isCollect) {
        service.collection(houseId, isCollect)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        // The message is derived from the requested flag, not from the response:
                        // isCollect "1" yields the collect-success text, while "0" or any other
                        // number yields the cancel-success text.
                        if (isViewAttached())
                            getView().upCollect(Integer.parseInt(isCollect) == 1 ? "收藏成功" : "取消收藏成功");
                    }
                });
    }

    /**
     * Loads share data for houseId and passes the ShareBean to setShareData.
     */
    public void getShareData(String houseId) {
        // The second argument is always the fixed string "1".
        service.getShares(houseId, "1")
                .enqueue(new RetrofitCallback<BaseBean<ShareBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<ShareBean> bean) {
                        if (isViewAttached())
                            getView().setShareData(bean.data);
                    }
                });
    }

    /**
     * Submits an order for categoryId and linkTime and reports the server's info message through
     * addOrderSuccess.
     */
    public void addOrder(String categoryId, String linkTime) {
        service.addorder(categoryId, linkTime)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached())
                            getView().addOrderSuccess(bean.info);
                    }
                });
    }

    public void getHosuerDetails(String id) {
        // Only the third argument, the id, is given; the first two are sent as null.
        manageService.getHousedetail(null, null, id)
                .enqueue(new RetrofitCallback<BaseBean<HouseDetailBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<HouseDetailBean> bean) {
                        if (isViewAttached()) {
                            getView().showHousedetail(bean.data);
                        }
                    }
                });
    }

    /**
     * Fetches chat info for categoryId from the message service and hands the ChatMessage to
     * setUserInfo.
     */
    public void getUserinfo(String categoryId) {
        messageService.getChatInfo(categoryId)
                .enqueue(new RetrofitCallback<BaseBean<ChatMessage>>(this) {
                    @Override
                    public void onResponse(BaseBean<ChatMessage> bean) {
                        if (isViewAttached())
                            getView().setUserInfo(bean.data);
                    }
                });
    }

    public interface HouseInfoView extends IView {

        void setCollectionData(CollectionStatus data);

        void setShareData(ShareBean data);

        void upCollect(String msg);

        void addOrderSuccess(String info);

        void showHousedetail(HouseDetailBean bean);

        void setUserInfo(ChatMessage data);
    }

}
