/*
 * Loads the message list and marks a conversation as read through one Retrofit service, reporting
 * each success to the attached MessageView.
 */
package com.evdevex.ershoufang.message.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.MessageListResult;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.MessageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 消息列表
 */
public class MessagePresenter extends Presenter<MessagePresenter.MessageView> {

    /**
     * Created with the presenter, from the one shared Retrofit instance.
     */
    private MessageService messageService = RetrofitProvider.create(MessageService.class);

    public void getMessageList() {
        // Takes no arguments here. For a logged-in user, the session fields are added to the
        // request by RetrofitProvider's interceptor.
        messageService.getMessageList()
                .enqueue(new RetrofitCallback<BaseBean<MessageListResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<MessageListResult> messageListResultBaseBean) {
                        // Skipped when the view has detached before the reply arrives.
                        if (isViewAttached()) {
                            getView().messageSuccess(messageListResultBaseBean.data);
                        }
                    }
                });
    }

    /**
     * Marks the conversation with fuid as read.
     */
    public void updateChatInfo(int fuid) {
        messageService.updateChatInfo(fuid)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean baseBean) {
                        if (isViewAttached()) {
                            // Only the fact of success is reported; nothing from the reply body
                            // reaches the view.
                            getView().updateChatInfoSuccess();
                        }
                    }
                });
    }

    public interface MessageView extends IView {
        void messageSuccess(MessageListResult messageListResult);

        void updateChatInfoSuccess();
    }
}
