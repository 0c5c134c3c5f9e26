// Part of the in-process IM service replacing the IM SDK: one size of a sent or received image. The
// service keeps the picture where it is, so the url is the file's path.
package com.tencent.imsdk;

public class TIMImage {

    private final TIMImageType type;
    private final long width;
    private final long height;
    private final long size;
    private final String url;

    TIMImage(TIMImageType type, long width, long height, long size, String url) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.size = size;
        this.url = url;
    }

    public TIMImageType getType() {
        return type;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
