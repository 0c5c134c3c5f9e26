// Part of the in-process IM service replacing the IM SDK: a friendship type the app's unused view
// interfaces name (the service has no friend lists; no members are called).
package com.tencent.imsdk.ext.sns;

public class TIMFriendGroup {
}
