/*
 * Loads one page of a single chat's history and uploads recorded voice files, both through one
 * Retrofit service, passing each success to the attached SingleMessageView.
 */
package com.evdevex.ershoufang.message.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.SingleChatMessage;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.MessageService;
import com.evdevex.ershoufang.util.RxPartMapUtils;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.io.File;

/**
 * @function : 单聊：聊天记录和语音上传
 */
public class SingleMessagePresenter extends Presenter<SingleMessagePresenter.SingleMessageView> {

    private MessageService messageService = RetrofitProvider.create(MessageService.class);

    /**
     * flag is not sent; it is handed back with the page so the view knows whether it asked for an
     * older page.
     */
    public void getSingMessageList(int fuid, int page, int pageSize, final boolean flag) {
        // page and pageSize are passed through unchanged; no range check is made here.
        messageService.getSingChatList(fuid, page, pageSize)
                .enqueue(new RetrofitCallback<BaseBean<SingleChatMessage>>(this) {
                    @Override
                    public void onResponse(BaseBean<SingleChatMessage> singleChatMessageBaseBean) {
                        if (isViewAttached()) {
                            // flag is captured by the callback, so each reply carries the flag of
                            // the request that made it, even when several pages are in flight.
                            getView().setSingleMessageList(singleChatMessageBaseBean.data, flag);
                        }
                    }
                });
    }

    /**
     * Uploads the recorded file as a part named "voice", with the IM element's uuid.
     */
    public void uploadVoice(String path, String uuid) {
        File file = new File(path);
        // The two nulls are left for the session interceptor to fill. file.getName() sends only
        // the last path segment as the uploaded file name, e.g. /sdcard/rec/a.amr goes up as
        // a.amr.
        messageService.uploadVoice(null, null, uuid, RxPartMapUtils.toRequestBodyOfImage("voice", file.getName(), file))
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean baseBean) {
                        if (isViewAttached()) {
                            // The reply body is not read; success alone is reported.
                            getView().uploadVoiceSuccess();
                        }
                    }
                });
    }

    public interface SingleMessageView extends IView {
        void setSingleMessageList(SingleChatMessage singleChatMessage, boolean flag);

        void uploadVoiceSuccess();
    }
}
