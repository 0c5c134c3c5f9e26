/*
 * Turns on flex wrapping so tags flow onto new lines, and hands itself to a TagAdapter, which
 * builds the tags.
 */
package com.evdevex.ershoufang.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A wrapping row of tags, filled by a TagAdapter.
 */
public class TagFlowLayout extends FlexboxLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * The tags are built at once, inside bindView.
     */
    public void setAdapter(TagAdapter adapter) {
        adapter.bindView(this);
    }
}
