package com.evdevex.ershoufang.bean;

import java.io.Serializable;

/**
 * The "more" filter groups. Serializable, so it can go to DropMenuMoreActivity and back.
 */
public class FilterCategory implements Serializable {

    /*房屋类型*/
    private BaseCategoryBean property;

    /*朝向*/
    private BaseCategoryBean direction;

    /*装修*/
    private BaseCategoryBean decoration;

    /*建造年代*/
    private BaseCategoryBean production;

    public BaseCategoryBean getProperty() {
        return property;
    }

    public BaseCategoryBean getDirection() {
        return direction;
    }

    public BaseCategoryBean getDecoration() {
        return decoration;
    }

    public BaseCategoryBean getProduction() {
        return production;
    }
}
