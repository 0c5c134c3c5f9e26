// Part of the in-process IM service replacing the IM SDK: the sizes an image is kept in.
package com.tencent.imsdk;

public enum TIMImageType {
    Original, Large, Thumb
}
