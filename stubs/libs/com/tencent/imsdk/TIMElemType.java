// Part of the in-process IM service replacing the IM SDK: the kinds of message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Face, Image, Sound
}
