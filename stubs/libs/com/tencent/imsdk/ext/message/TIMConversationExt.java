// Part of the in-process IM service replacing the IM SDK: the logged-in user's draft and unread
// count of a conversation.
package com.tencent.imsdk.ext.message;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class TIMConversationExt {

    private final ConversationStore store;

    public TIMConversationExt(TIMConversation conversation) {
        store = ConversationStore.of(TIMManager.getInstance().getLoginUser(), conversation.getType(), conversation.getPeer());
    }

    public boolean hasDraft() {
        return store.draft != null;
    }

    public TIMMessageDraft getDraft() {
        return store.draft;
    }

    /** Null removes the draft. */
    public void setDraft(TIMMessageDraft draft) {
        store.draft = draft;
    }

    public long getUnreadMessageNum() {
        return store.unread;
    }

    /** Marks every message read up to the given one (all of them for null). */
    public void setReadMessage(TIMMessage lastRead, final TIMCallBack callBack) {
        synchronized (store) {
            int last = lastRead == null ? store.messages.size() - 1 : store.messages.indexOf(lastRead);
            long after = 0;
            for (int i = last + 1; i < store.messages.size(); i++) {
                if (!store.messages.get(i).isSelf()) after++;
            }
            store.unread = Math.min(store.unread, after);
        }
        if (callBack == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
