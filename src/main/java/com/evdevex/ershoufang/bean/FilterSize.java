/*
 * An area range choice with its bounds and a checked flag.
 */
package com.evdevex.ershoufang.bean;

/**
 * 面积区间
 */
public class FilterSize {

    /*名字*/
    private String name;

    /*最小面积*/
    private String minsize;

    /*最大面积*/
    private String maxsize;

    /*是否选中*/
    private boolean check;

    public String getName() {
        return name;
    }

    public String getMinsize() {
        return minsize;
    }

    public String getMaxsize() {
        return maxsize;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The flag is the only field that can change after parsing.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
