/*
 * Wraps a centred TextView in a FrameLayout and holds the tag's item plus two looks: a drawable
 * and text colour for the default state, and another pair for selected. Every setter stores its
 * value and then calls refresh, so the look follows the latest state whatever order the setters
 * run in.
 */
package com.evdevex.ershoufang.widget.flexbox;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tag of a TagFlowLayout: a text on a background, drawn with the select drawable and colour
 * while selected and with the default ones otherwise. Subclasses show their item in textView.
 */
public class BaseTagView<T> extends FrameLayout {

    protected TextView textView;
    private T item;
    /**
     * This is kept apart from View.isSelected, and only refresh reads it.
     */
    private boolean itemSelected;
    /**
     * These are drawable resource ids; 0 means none was set.
     */
    private int itemDefaultDrawable;
    private int itemSelectDrawable;
    private int itemDefaultTextColor;
    private int itemSelectTextColor;

    public BaseTagView(Context context) {
        this(context, null);
    }

    public BaseTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public void setItemDefaultDrawable(int itemDefaultDrawable) {
        this.itemDefaultDrawable = itemDefaultDrawable;
        refresh();
    }

    public void setItemSelectDrawable(int itemSelectDrawable) {
        this.itemSelectDrawable = itemSelectDrawable;
        refresh();
    }

    public void setItemDefaultTextColor(int itemDefaultTextColor) {
        this.itemDefaultTextColor = itemDefaultTextColor;
        refresh();
    }

    public void setItemSelectTextColor(int itemSelectTextColor) {
        this.itemSelectTextColor = itemSelectTextColor;
        refresh();
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        refresh();
    }

    private void refresh() {
        int drawable = itemSelected ? itemSelectDrawable : itemDefaultDrawable;
        // A zero id is skipped, so a tag without drawables keeps the background it already has.
        if (drawable != 0) {
            setBackgroundResource(drawable);
        }
        // Text colour is applied with no zero check, so set both colours before the tag is shown.
        textView.setTextColor(itemSelected ? itemSelectTextColor : itemDefaultTextColor);
    }
}
