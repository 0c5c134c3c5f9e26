// Part of the in-process IM service replacing the IM SDK: the result of an action (on the main
// looper).
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
