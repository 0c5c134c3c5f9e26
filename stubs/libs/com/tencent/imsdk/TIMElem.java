// Part of the in-process IM service replacing the IM SDK: one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {

    public abstract TIMElemType getType();

    /** Called by the service when the message is sent or received (fills what the service adds). */
    void prepare() {
    }
}
