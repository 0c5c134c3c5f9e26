/*
 * Builds the tag views for complaint items in a flexbox-style tag layout. When the TagAdapter base
 * class calls addTag for an item, this class creates a ComplaintTagView, applies the four stored
 * paddings, sets centred 14sp text and the default and selected drawables and text colours held by
 * the base class, then binds the item. checkIsItemNull and checkIsItemSame supply the null test
 * and the item-to-view matching test that the base class uses.
 */
package com.evdevex.ershoufang.me.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.evdevex.ershoufang.bean.ComplaintBean;
import com.evdevex.ershoufang.widget.ComplaintTagView;
import com.evdevex.ershoufang.widget.flexbox.BaseTagView;
import com.evdevex.ershoufang.widget.flexbox.TagAdapter;

import java.util.List;

/**
 * 投诉标签adapter
 */

public class ComplaintTagAdadpter extends TagAdapter<ComplaintTagView, ComplaintBean> {

    /**
     * Inner padding of every created tag view, in pixels because setPadding takes pixels. The
     * values are fixed in the constructor.
     */
    private int tagViewPaddingLeft, tagViewPaddingTop, tagViewPaddingRight, tagViewPaddingBottom;

    public ComplaintTagAdadpter(Context context, List<ComplaintBean> dates) {
        this(context, dates, null);
    }

    public ComplaintTagAdadpter(Context context, List<ComplaintBean> datas, List<ComplaintBean> mSelectedDates) {
        // Sets all four paddings to 20 pixels. The two-argument constructor reaches this one with
        // a null selection list.
        this(context, datas, mSelectedDates, 20, 20, 20, 20);

    }

    /**
     * Constructor
     *
     * @param tagViewPaddingLeft   TagView可点击区域内边距
     */
    public ComplaintTagAdadpter(Context context, List<ComplaintBean> dates, List<ComplaintBean> mSelectedDates, int tagViewPaddingLeft, int tagViewPaddingTop, int tagViewPaddingRight, int tagViewPaddingBottom) {
        super(context, dates, mSelectedDates);
        this.tagViewPaddingLeft = tagViewPaddingLeft;
        this.tagViewPaddingTop = tagViewPaddingTop;
        this.tagViewPaddingRight = tagViewPaddingRight;
        this.tagViewPaddingBottom = tagViewPaddingBottom;
    }


    @Override
    protected boolean checkIsItemNull(ComplaintBean item) {
        return item == null;
    }


    @Override
    protected boolean checkIsItemSame(ComplaintTagView itemTagView, ComplaintBean item) {
        // Matching uses ComplaintBean.equals, not reference identity, and item must be non-null
        // here or the call throws.
        return item.equals(itemTagView.getItem());
    }


    @Override
    protected BaseTagView<ComplaintBean> addTag(ComplaintBean item) {
        ComplaintTagView itemTagView = new ComplaintTagView(getContext());
        itemTagView.setPadding(tagViewPaddingLeft,tagViewPaddingTop,tagViewPaddingRight,tagViewPaddingBottom);
        TextView tagTextView = itemTagView.getTextView();

        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tagTextView.setGravity(Gravity.CENTER);

        // These appearance fields are read when each view is created, so later changes do not
        // reach views that already exist.
        itemTagView.setItemDefaultDrawable(itemDefaultDrawable);
        itemTagView.setItemSelectDrawable(itemSelectDrawable);
        itemTagView.setItemDefaultTextColor(itemDefaultTextColor);
        itemTagView.setItemSelectTextColor(itemSelectTextColor);

        itemTagView.setItem(item);
        return itemTagView;
    }

}
