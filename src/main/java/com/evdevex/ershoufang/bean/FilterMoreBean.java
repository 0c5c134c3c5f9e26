/*
 * One group of the "more" filter: a title, its checkable options and a type tag.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * "更多"筛选中的一组：标题、选项和所属类型
 */
public class FilterMoreBean {

    /*标题*/
    private String title;

    /*选项*/
    private List<LabItem<SonBean>> items;

    /*类型，见 DropMenuMoreActivity.TYPE_**/
    private String type;

    /**
     * Each LabItem wraps the SonBean it stands for and keeps its own checked flag.
     */
    public FilterMoreBean(String title, List<LabItem<SonBean>> items, String type) {
        this.title = title;
        this.items = items;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public List<LabItem<SonBean>> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }
}
