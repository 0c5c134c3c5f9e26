/*
 * A filter category with its name and the list of SonBean options.
 */
package com.evdevex.ershoufang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类（朝向、装修、产证等）及其选项
 */
public class BaseCategoryBean implements Serializable {

    /*分类名*/
    private String name;

    /*选项*/
    private List<SonBean> son;

    public String getName() {
        return name;
    }

    public List<SonBean> getSon() {
        return son;
    }
}
