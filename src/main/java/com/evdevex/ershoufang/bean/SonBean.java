package com.evdevex.ershoufang.bean;

import java.io.Serializable;

/**
 * One option of a category, such as one orientation. checked is the filter selection.
 */
public class SonBean implements Serializable {

    /*id*/
    private String id;

    /*名字*/
    private String name;

    /*是否选中*/
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
