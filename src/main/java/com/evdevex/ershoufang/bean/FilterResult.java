/*
 * Bundles the search filter options: location choices by city and by metro, one category group,
 * price ranges and size ranges. Every field is a list except category, which is a single
 * FilterCategory.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

public class FilterResult {

    /*位置筛选*/
    private List<FilterCity> city;
    /**
     * Metro options belong to location filtering, alongside city.
     */
    private List<FilterMetro> metro;

    /*分类筛选*/
    private FilterCategory category;

    /*价格筛选*/
    private List<FilterPrice> price;

    /*面积筛选*/
    private List<FilterSize> size;

    public List<FilterCity> getCity() {
        return city;
    }

    public void setCity(List<FilterCity> city) {
        this.city = city;
    }

    public List<FilterMetro> getMetro() {
        return metro;
    }

    public void setMetro(List<FilterMetro> metro) {
        this.metro = metro;
    }

    /**
     * Returns one object, not a list like the other getters do.
     */
    public FilterCategory getCategory() {
        return category;
    }

    public void setCategory(FilterCategory category) {
        this.category = category;
    }

    public List<FilterPrice> getPrice() {
        return price;
    }

    public void setPrice(List<FilterPrice> price) {
        this.price = price;
    }

    public List<FilterSize> getSize() {
        return size;
    }

    public void setSize(List<FilterSize> size) {
        this.size = size;
    }
}
