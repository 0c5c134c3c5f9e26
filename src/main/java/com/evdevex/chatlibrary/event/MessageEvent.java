package com.evdevex.chatlibrary.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * The IM service's message listener. Every message it receives, and every message the app sends
 * (onNewMessage), goes to the observers, such as the open chat's ImPresenter.
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private volatile static MessageEvent instance;

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false, so the other listeners get the messages too.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage item : list) {
            setChanged();
            notifyObservers(item);
        }
        return false;
    }

    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    /**
     * Unregisters from the IM service and drops the instance, with its observers.
     */
    public void clear() {
        TIMManager.getInstance().removeMessageListener(this);
        instance = null;
    }
}
