/*
 * Server response that wraps the list of banners.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 轮播图列表
 */
public class BannerResult {

    /*轮播图*/
    private List<Banner> list;

    public List<Banner> getList() {
        return list;
    }
}
