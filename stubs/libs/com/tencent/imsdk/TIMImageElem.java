// Part of the in-process IM service replacing the IM SDK: an image element. When its message is
// sent or received the service fills the image list (original, large at most 720 px, thumb at most
// 198 px on the longer side) from the picture at the path.
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;

public class TIMImageElem extends TIMElem {

    private String path = "";
    private int imageFormat = 255;
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** 1 JPG, 2 GIF, 3 PNG, 4 BMP, 255 other or not yet sent. */
    public int getImageFormat() {
        return imageFormat;
    }

    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    @Override
    void prepare() {
        if (!imageList.isEmpty() || path == null) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return;
        String mime = options.outMimeType == null ? "" : options.outMimeType;
        imageFormat = mime.endsWith("jpeg") ? 1 : mime.endsWith("gif") ? 2 : mime.endsWith("png") ? 3 : mime.endsWith("bmp") ? 4 : 255;
        long size = new File(path).length();
        imageList.add(new TIMImage(TIMImageType.Original, options.outWidth, options.outHeight, size, path));
        imageList.add(scaled(TIMImageType.Large, 720, options.outWidth, options.outHeight, size));
        imageList.add(scaled(TIMImageType.Thumb, 198, options.outWidth, options.outHeight, size));
    }

    private TIMImage scaled(TIMImageType type, int max, int width, int height, long size) {
        float scale = Math.min(1f, (float) max / Math.max(width, height));
        return new TIMImage(type, Math.round(width * scale), Math.round(height * scale), size, path);
    }
}
