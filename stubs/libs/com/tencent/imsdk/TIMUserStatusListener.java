// Part of the in-process IM service replacing the IM SDK: told when the logged-in user is forced
// offline or the user signature expires.
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
