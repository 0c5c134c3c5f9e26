/*
 * Home page response holding the news headlines and the recommended houses.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 首页数据：新闻和推荐房源
 */
public class HomeResult {

    /*新闻*/
    private List<News> news;

    /*推荐房源*/
    private List<HouseInfo> house;

    public List<News> getNews() {
        return news;
    }

    public List<HouseInfo> getHouse() {
        return house;
    }

    /**
     * 新闻
     */
    public static class News {

        /*标题*/
        private String title;

        /**
         * Only the headline of each news item is kept.
         */
        public String getTitle() {
            return title;
        }
    }
}
