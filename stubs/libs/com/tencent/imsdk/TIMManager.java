// The in-process IM service replacing the IM SDK (com.tencent.imsdk): log in as a user, get a
// conversation with a peer, send messages (stored, Sending then SendSucc; not passed to the
// listeners, the app shows its own sends) and receive them through receiveMessage, the service's
// entry point for a peer's message (stored as unread and passed to the message listeners in order
// until one returns true). Callbacks run on the main looper; a null callback is allowed.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.ext.message.ConversationStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMManager {

    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_IO = 6022;

    private static TIMManager INSTANCE = new TIMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private final AtomicLong nextMsgId = new AtomicLong(1);
    private Context context;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private String loginUser = "";

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context ctx, TIMSdkConfig config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    /** Logs in as identifier; both it and the signature must be given. */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        final boolean valid = !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(userSig);
        if (valid) loginUser = identifier;
        if (callBack == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (valid) callBack.onSuccess();
                else callBack.onError(ERR_INVALID_PARAMETERS, "identifier and userSig are required");
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        loginUser = "";
        if (callBack == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    /** The logged-in identifier, empty when logged out. */
    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    void send(TIMConversation conversation, final TIMMessage msg, boolean store, final TIMValueCallBack<TIMMessage> callBack) {
        final String user = loginUser;
        if (user.isEmpty()) {
            msg.setStatus(TIMMessageStatus.SendFail);
            if (callBack != null) handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        msg.stamp(String.valueOf(nextMsgId.getAndIncrement()), user, true, conversation);
        msg.setStatus(TIMMessageStatus.Sending);
        if (store) ConversationStore.of(user, conversation.getType(), conversation.getPeer()).add(msg, false);
        handler.post(new Runnable() {
            @Override
            public void run() {
                msg.setStatus(TIMMessageStatus.SendSucc);
                if (callBack != null) callBack.onSuccess(msg);
            }
        });
    }

    /**
     * The entry point for a message that peer sends to the logged-in user in a one-to-one
     * conversation (tests call it). False when nobody is logged in: the message is dropped.
     */
    public boolean receiveMessage(String peer, final TIMMessage msg) {
        String user = loginUser;
        if (user.isEmpty()) return false;
        TIMConversation conversation = new TIMConversation(TIMConversationType.C2C, peer);
        msg.stamp(String.valueOf(nextMsgId.getAndIncrement()), peer, false, conversation);
        msg.setStatus(TIMMessageStatus.SendSucc);
        ConversationStore.of(user, TIMConversationType.C2C, peer).add(msg, true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessageListener> current;
                synchronized (TIMManager.this) {
                    current = new ArrayList<>(listeners);
                }
                List<TIMMessage> messages = Collections.singletonList(msg);
                for (TIMMessageListener listener : current) {
                    if (listener.onNewMessages(messages)) break;
                }
            }
        });
        return true;
    }
}
