/*
 * Holds integer codes that tag event bus messages.
 */
package com.evdevex.ershoufang.event;

public class RxBusCode {
    /**
     * 刷新消息列表
     */
    public static final int MESSAGE_REFRESH = 45;
    /**
     * 登录完成
     */
    public static final int LOGIN_FINISH = 46;
}
