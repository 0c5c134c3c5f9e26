package com.evdevex.ershoufang.bean;

/**
 * One block of the house situation list; the image shows only when showImage is set.
 */
public class HouseInfoSituation {

    /*标题*/
    private String title;

    /*内容*/
    private String message;

    /*图片*/
    private String imageUrl;

    /*是否显示图片*/
    private boolean showImage;

    public HouseInfoSituation(String title, String message, String imageUrl, boolean showImage) {
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.showImage = showImage;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isShowImage() {
        return showImage;
    }
}
