// Part of the in-process IM service replacing the IM SDK: a handle on the logged-in user's
// conversation with a peer; its messages are kept by TIMManager.
package com.tencent.imsdk;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Stores the message and reports it sent; it is not passed to the message listeners. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, true, callBack);
    }

    /** Like sendMessage, but the message is not stored. */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, false, callBack);
    }
}
