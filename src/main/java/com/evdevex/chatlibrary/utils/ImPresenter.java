/*
 * Binds one Tencent IM conversation, chosen by peer id and type, to a ChatView. start() subscribes
 * to the shared MessageEvent observable and shows any saved draft, and stop() unsubscribes, so the
 * two must be paired to keep updates from reaching a view that is gone. Outgoing messages are
 * published through MessageEvent, and update() forwards to the view only events for this
 * conversation, then marks it read. The no-argument constructor leaves conversation and view
 * unset, so only attach, detach and imLogin work on such an instance.
 */
package com.evdevex.chatlibrary.utils;

import com.evdevex.chatlibrary.event.MessageEvent;
import com.evdevex.chatlibrary.viewfeatures.ChatView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.Observable;
import java.util.Observer;

public class ImPresenter implements TIMCallBack, Observer {
    private static final String TAG = "IMPresenter";
    private TIMConversation conversation;
    private ChatView view;

    public interface TIMMessageSendListener{
        void onSuccess(TIMMessage message);
    }

    public ImPresenter() {
    }

    public ImPresenter(ChatView view, String peerId,TIMConversationType timConversationType) {
        this.view = view;
        this.conversation = TIMManager.getInstance().getConversation(timConversationType, peerId);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void start() {
        MessageEvent.getInstance().addObserver(this);
        TIMConversationExt ext = new TIMConversationExt(conversation);
        if (ext.hasDraft()){
            view.showDraft(ext.getDraft());
        }
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    public void attach(TIMMessageListener listener) {
        TIMManager.getInstance().addMessageListener(listener);
    }


    public void sendMessage(final TIMMessage message, final TIMMessageSendListener timMessageListener) {

        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                view.onSendMessageFail(i, s, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                // A null event carries no message, so update() passes it on in every observing
                // presenter, each calling showMessage(null) on its view.
                MessageEvent.getInstance().onNewMessage(null);
                if (timMessageListener!=null)
                    timMessageListener.onSuccess(msg);
            }
        });
        // Runs right after the send is queued, so the view receives the outgoing message before
        // the server replies; a later failure reaches the view only through onSendMessageFail.
        MessageEvent.getInstance().onNewMessage(message);
    }

    public void sendOnlineMessage(final TIMMessage message) {

        // Unlike sendMessage, nothing is published to MessageEvent here, so the view learns only
        // of failures.
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                view.onSendMessageFail(i, s, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
            }
        });
    }

    public void detach(TIMMessageListener listener) {
        TIMManager.getInstance().removeMessageListener(listener);
    }

    public void imLogin(String identify, String userSig) {
        // This presenter is the login callback and its onError and onSuccess are empty, so the
        // login result is not reported anywhere.
        TIMManager.getInstance().login(identify, userSig, this);
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess() {

    }

    public void readMessages() {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        ext.setReadMessage(null, null);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent && (arg instanceof TIMMessage||arg==null)) {
            TIMMessage message = (TIMMessage) arg;
            // && binds tighter than ||, so the test reads: message is null, or both peer and type
            // match this conversation.
            if (message==null||message.getConversation().getPeer().equals(conversation.getPeer())
                    && message.getConversation().getType()==conversation.getType()) {
                view.showMessage(message);
                readMessages();
            }
        }
    }

    public void saveDraft(TIMMessage message) {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        // Clearing first means a null or element-less message leaves no draft; otherwise every
        // element is copied in order into a new draft.
        ext.setDraft(null);
        if (message==null)
            return;
        if (message.getElementCount()>0){
            TIMMessageDraft draft = new TIMMessageDraft();
            for (int i=0;i<message.getElementCount();i++){
                draft.addElem(message.getElement(i));
            }
            ext.setDraft(draft);
        }
    }

}
