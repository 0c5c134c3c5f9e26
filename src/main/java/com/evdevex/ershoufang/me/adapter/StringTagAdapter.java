/*
 * Builds a StringTagView for a string and gives the TagAdapter base the two string tests it needs:
 * whether an item is null, and whether a tag holds an equal string. Tags get the padding given at
 * construction and the base's default and selected drawables and text colors.
 */
package com.evdevex.ershoufang.me.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.evdevex.ershoufang.widget.StringTagView;
import com.evdevex.ershoufang.widget.flexbox.BaseTagView;
import com.evdevex.ershoufang.widget.flexbox.TagAdapter;

import java.util.List;

/**
 * 字符串标签adapter
 */

public class StringTagAdapter extends TagAdapter<StringTagView, String> {

    private int tagViewPaddingLeft, tagViewPaddingTop, tagViewPaddingRight, tagViewPaddingBottom;

    public StringTagAdapter(Context context, List<String> dates) {
        this(context, dates, null);
    }

    public StringTagAdapter(Context context, List<String> datas, List<String> mSelectedDates) {
        // Padding defaults to 20 on each side, in pixels, as View.setPadding takes them.
        this(context, datas, mSelectedDates, 20, 20, 20, 20);
    }

    public StringTagAdapter(Context context, List<String> dates, List<String> mSelectedDates, int tagViewPaddingLeft, int tagViewPaddingTop, int tagViewPaddingRight, int tagViewPaddingBottom) {
        super(context, dates, mSelectedDates);
        this.tagViewPaddingLeft = tagViewPaddingLeft;
        this.tagViewPaddingTop = tagViewPaddingTop;
        this.tagViewPaddingRight = tagViewPaddingRight;
        this.tagViewPaddingBottom = tagViewPaddingBottom;
    }


    @Override
    protected boolean checkIsItemNull(String item) {
        return item == null;
    }


    @Override
    protected boolean checkIsItemSame(StringTagView itemTagView, String item) {
        // Matches by equals, so a tag built from a different String object with the same text
        // still counts as the same. equals is called on item, so item must not be null here.
        return item.equals(itemTagView.getItem());
    }


    @Override
    protected BaseTagView<String> addTag(String item) {
        StringTagView itemTagView = new StringTagView(getContext());
        itemTagView.setPadding(tagViewPaddingLeft, tagViewPaddingTop, tagViewPaddingRight, tagViewPaddingBottom);
        TextView tagTextView = itemTagView.getTextView();

        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tagTextView.setGravity(Gravity.CENTER);

        // The base's drawables and colors are passed as they are when the tag is built, so later
        // changes to those fields don't reach tags already made.
        itemTagView.setItemDefaultDrawable(itemDefaultDrawable);
        itemTagView.setItemSelectDrawable(itemSelectDrawable);
        itemTagView.setItemDefaultTextColor(itemDefaultTextColor);
        itemTagView.setItemSelectTextColor(itemSelectTextColor);

        itemTagView.setItem(item);
        return itemTagView;
    }

}
