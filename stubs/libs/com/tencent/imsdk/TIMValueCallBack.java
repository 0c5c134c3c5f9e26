// Part of the in-process IM service replacing the IM SDK: the result of an action with a value (on
// the main looper).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T value);
}
