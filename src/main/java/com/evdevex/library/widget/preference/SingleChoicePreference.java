package com.evdevex.library.widget.preference;

/**
 * 单选项
 */
public class SingleChoicePreference {

    /**
     * An option of a single-choice list, shown by its text.
     */
    public interface SingleChoiceBean {
        String text();
    }
}
