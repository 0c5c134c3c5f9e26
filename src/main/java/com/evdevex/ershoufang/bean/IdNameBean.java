package com.evdevex.ershoufang.bean;

import com.evdevex.library.widget.preference.SingleChoicePreference;

/**
 * An id with the name shown for it in a single-choice list.
 */
public class IdNameBean implements SingleChoicePreference.SingleChoiceBean {

    public long id;

    public String name;

    public IdNameBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String text() {
        return name;
    }
}
