package com.evdevex.ershoufang.widget;

import android.view.View;

import java.util.List;

/**
 * Supplies the rows of an XMarqueeView: one view per item of mDatas.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /**
     * @param parentView  the page of the marquee that holds contentView
     * @param contentView the view made by onCreateView
     * @param position    the item's index in mDatas
     */
    public abstract void onBindView(View parentView, View contentView, int position);
}
