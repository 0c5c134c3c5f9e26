/*
 * A price range choice. The bounds stay strings, and the checked flag tracks whether the user has
 * picked it.
 */
package com.evdevex.ershoufang.bean;

/**
 * 价格区间
 */
public class FilterPrice {

    /*名字，如 100-200万*/
    private String name;

    /*最低价*/
    private String minprice;

    /*最高价*/
    private String maxprice;

    /*是否选中*/
    private boolean check;

    /**
     * check is not a constructor argument, so every new range starts unselected.
     */
    public FilterPrice(String name, String minprice, String maxprice) {
        this.name = name;
        this.minprice = minprice;
        this.maxprice = maxprice;
    }

    public String getName() {
        return name;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only this setter changes the selection. Nothing in this class unchecks the other ranges.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
