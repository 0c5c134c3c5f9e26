// Part of the in-process IM service replacing the IM SDK: log levels of TIMSdkConfig.
package com.tencent.imsdk;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}
