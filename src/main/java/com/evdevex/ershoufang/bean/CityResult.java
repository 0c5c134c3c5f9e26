/*
 * Holds the city list data: cities grouped in a map keyed by section, plus the hot cities, the
 * located city and the recently visited cities. The fields are public and also have getters and
 * setters, so both ways read and write the same value.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;
import java.util.Map;

public class CityResult {

    /*城市的分类数据 key ABC * value 数据列表*/
    public Map<String, List<CityBean>> list;

    /*热门城市 */
    public List<CityBean> hot;

    /*定位城市*/
    public CityBean location;

    /*最近访问*/
    public List<CityBean> lately;

    public Map<String, List<CityBean>> getList() {
        return list;
    }

    public void setList(Map<String, List<CityBean>> list) {
        this.list = list;
    }

    public List<CityBean> getHot() {
        return hot;
    }

    public void setHot(List<CityBean> hot) {
        this.hot = hot;
    }

    /**
     * Holds a single city rather than a list, unlike the other fields.
     */
    public CityBean getLocation() {
        return location;
    }

    public void setLocation(CityBean location) {
        this.location = location;
    }

    public List<CityBean> getLately() {
        return lately;
    }

    public void setLately(List<CityBean> lately) {
        this.lately = lately;
    }

}
