package com.evdevex.ershoufang.base;

import com.evdevex.chatlibrary.event.MessageEvent;
import com.evdevex.chatlibrary.util.MediaPlayerUtil;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.net.WxAPI;
import com.evdevex.ershoufang.wxapi.WXPayEntryActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.ConversationStore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import gorden.rxbus2.RxBus;

/**
 * Robolectric builds this in place of the manifest's CustomAppliction for every test. One JVM runs
 * all tests, so it first sets back what a new process would start without: the singletons and
 * static stores of the app and of the stand-ins.
 */
public class TestCustomAppliction extends CustomAppliction {

    @Override
    public void onCreate() {
        try {
            reset(LoginSession.class, "session");
            reset(WxAPI.class, "api");
            reset(MessageEvent.class, "instance");
            reset(MediaPlayerUtil.class, "instance");
            reset(ConversationStore.class, "STORES");
            reset(ShareSDK.class, "PLATFORMS");
            renew(TIMManager.class, "INSTANCE");
            renew(RxBus.class, "INSTANCE");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        isFirstOnMain = true;
        WXPayEntryActivity.appPayResultListener = null;
        super.onCreate();
    }

    /** Clears a static map, or sets a static field to null. */
    private static void reset(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(null);
        if (value instanceof Map) {
            ((Map<?, ?>) value).clear();
        } else {
            field.set(null, null);
        }
    }

    /** Puts a new instance of the owner, made by its no-arg constructor, in its static field. */
    private static void renew(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Constructor<?> constructor = owner.getDeclaredConstructor();
        constructor.setAccessible(true);
        field.set(null, constructor.newInstance());
    }
}
