/*
 * Shows a ComplaintBean as a flexbox tag by passing it to the BaseTagView base class and then
 * putting the bean's name into the inherited textView.
 */
package com.evdevex.ershoufang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.evdevex.ershoufang.bean.ComplaintBean;
import com.evdevex.ershoufang.widget.flexbox.BaseTagView;

public class ComplaintTagView extends BaseTagView<ComplaintBean> {

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so every
     * creation path reaches the same superclass constructor.
     */
    public ComplaintTagView(Context context) {
        this(context, null);
    }

    public ComplaintTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplaintTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItem(ComplaintBean item) {
        super.setItem(item);
        // The item must be non-null, since getName is called on it directly.
        textView.setText(item.getName());
    }
}
