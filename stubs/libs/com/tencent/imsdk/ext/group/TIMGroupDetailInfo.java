// Part of the in-process IM service replacing the IM SDK: a group type the app's unused view
// interfaces name (the service has no groups; no members are called).
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
}
