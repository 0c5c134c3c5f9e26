/*
 * Wraps the conversation list; getList returns the held list itself, null if never filled.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListResult {

    /*会话*/
    private List<Message> list;

    public List<Message> getList() {
        return list;
    }
}
