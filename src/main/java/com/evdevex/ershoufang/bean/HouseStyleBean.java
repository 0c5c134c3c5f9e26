/*
 * A floor-plan choice with a display path, a path used for submitting, and a selected flag.
 */
package com.evdevex.ershoufang.bean;

/**
 * 户型图
 */
public class HouseStyleBean {

    /*名字*/
    private String name;

    /*图片地址*/
    private String path;

    /*图片（提交用的相对路径）*/
    private String pic;

    /*是否选中*/
    private boolean iSelected;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Unlike path, this value is the one sent back when the form is submitted.
     */
    public String getPic() {
        return pic;
    }

    /**
     * The getter and setter names follow the field iSelected. Only the setter changes the
     * selection.
     */
    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }
}
