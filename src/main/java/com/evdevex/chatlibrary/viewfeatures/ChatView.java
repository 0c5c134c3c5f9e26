package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

/**
 * Mixes SDK results (show, draft, send success or fail) with input-panel actions for one chat
 * screen.
 */
public interface ChatView extends MvpView {

    /**
     * 显示消息
     *
     * @param message
     */
    void showMessage(TIMMessage message);

    /**
     * 显示草稿
     *
     * @param draft
     */
    void showDraft(TIMMessageDraft draft);

    /**
     * 显示系统消息
     *
     * @param msg
     */
    void showToast(String msg);

    /**
     * 发送消息成功
     *
     * @param message
     */
    void onSendMessageSuccess(TIMMessage message);

    /**
     * 发送消息失败
     *
     * @param code
     * @param desc
     * @param message
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);


    /**
     * The send actions take no arguments, so the implementing view reads its own input state.
     */
    void sendText();

    void sendImage();

    void sending();

    void sendPhoto();

    void sendMarkedWords();

    /**
     * 清除所有消息
     */
    void clearAllMessage();

    /**
     * 开始录音
     */
    void startSendVoice();

    /**
     * 结束录音
     */
    void endSendVoice(boolean valid);

    /**
     * 取消录音
     */
    void cancelSendVoice();
}
