/*
 * Picks the message wrapper for a chat item from the type of the message's first element only.
 * Face and text both give a TextMessage, and image and sound give their own types. Anything else
 * gives null, which callers must check.
 */
package com.evdevex.chatlibrary.util;

import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.tencent.imsdk.TIMMessage;

/**
 * 消息生成工厂
 */
public class MessageFactory {
    private MessageFactory() {
    }

    public static BaseMessage getMessage(MessageItem item, TIMMessage message) {
        switch (message.getElement(0).getType()) {
            case Face:
            case Text:
                return new TextMessage(item);
            case Image:
                return new ImageMessage(item);
            case Sound:
                return new VoiceMessage(item);
            default:
                return null;
        }
    }

}
