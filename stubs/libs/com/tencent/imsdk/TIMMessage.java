// Part of the in-process IM service replacing the IM SDK: a message of elements. The service gives
// it an id, a timestamp (seconds), its sender and conversation when it is sent or received.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elems = new ArrayList<>();
    private String msgId = "";
    private long timestamp;
    private String sender = "";
    private boolean self;
    private TIMConversation conversation;
    private TIMMessageStatus status = TIMMessageStatus.Sending;

    /** 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public long timestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public TIMUserProfile getSenderProfile() {
        return new TIMUserProfile(sender);
    }

    public boolean isSelf() {
        return self;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public TIMMessageStatus status() {
        return status;
    }

    void stamp(String msgId, String sender, boolean self, TIMConversation conversation) {
        this.msgId = msgId;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.sender = sender;
        this.self = self;
        this.conversation = conversation;
        for (TIMElem elem : elems) elem.prepare();
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }
}
