/*
 * Shows a plain String as a flexbox tag by passing it to the BaseTagView base class and then
 * setting it as the inherited textView's text.
 */
package com.evdevex.ershoufang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.evdevex.ershoufang.widget.flexbox.BaseTagView;

public class StringTagView extends BaseTagView<String> {

    public StringTagView(Context context) {
        this(context, null);
    }

    public StringTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItem(String item) {
        super.setItem(item);
        // The item is shown as given, so its text appears unchanged on the tag.
        textView.setText(item);
    }
}
