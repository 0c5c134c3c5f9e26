// Part of the in-process IM service replacing the IM SDK: what the service keeps of one
// conversation of one user (its messages, unread count and draft).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConversationStore {

    private static final Map<String, ConversationStore> STORES = new HashMap<>();

    final List<TIMMessage> messages = new ArrayList<>();
    long unread;
    TIMMessageDraft draft;

    private ConversationStore() {
    }

    public static synchronized ConversationStore of(String user, TIMConversationType type, String peer) {
        String key = user + "\n" + type + "\n" + peer;
        ConversationStore store = STORES.get(key);
        if (store == null) {
            store = new ConversationStore();
            STORES.put(key, store);
        }
        return store;
    }

    /** Keeps a sent (read) or received (unread) message. */
    public synchronized void add(TIMMessage message, boolean unread) {
        messages.add(message);
        if (unread) this.unread++;
    }
}
