// Part of the in-process IM service replacing the IM SDK: receives incoming messages; returning true
// keeps them from the listeners added after it.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> messages);
}
