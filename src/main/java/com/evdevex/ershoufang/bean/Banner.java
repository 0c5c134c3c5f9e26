package com.evdevex.ershoufang.bean;

import com.evdevex.library.widget.BannerViewPager;

/**
 * 首页轮播图
 */
public class Banner implements BannerViewPager.BannerEntity {

    /*图片地址*/
    private String pic;

    /*点击跳转地址*/
    private String url;

    @Override
    public String imageUrl() {
        return pic;
    }

    @Override
    public String clickUrl() {
        return url;
    }

    /**
     * Banners always load from pic, so there is no local resource.
     */
    @Override
    public int resUrl() {
        return 0;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
