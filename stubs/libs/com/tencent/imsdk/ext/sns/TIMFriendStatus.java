// Part of the in-process IM service replacing the IM SDK: a friendship result type the app's
// unused view interfaces name (the service has no friend lists; no values are read).
package com.tencent.imsdk.ext.sns;

public enum TIMFriendStatus {
}
