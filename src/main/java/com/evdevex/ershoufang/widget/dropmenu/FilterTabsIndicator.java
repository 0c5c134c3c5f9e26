/*
 * Shows a horizontal row of TabsIndicator children as filter tabs, where a highlighted tab has the
 * select text colour and its arrow drawable at level 1. After inflation, each child gets its index
 * as its view id and a click handler. A click becomes switchTab(index), which first reports to the
 * OnItemClickListener and then toggles or moves the highlight. mCurrentIndicatorPosition and
 * mLastIndicatorPosition both start at 0 and track the tab last switched to. The public reset,
 * highlight and text methods change a tab's look without updating these positions.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <pre>
 *     description :  条目点击时的高亮问题
 * </pre>
 */

public class FilterTabsIndicator extends LinearLayout {
    private int mTabCount;

    private int mCurrentIndicatorPosition;
    private int mLastIndicatorPosition;

    private Context context;

    public FilterTabsIndicator(Context context) {
        this(context, null);
    }

    public FilterTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public FilterTabsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xffffffff);
        setWillNotDraw(false);
    }


    /**
     * Each child must be a TabsIndicator whose child 0 is a TextView and child 1 an ImageView
     * holding a drawable. The level is read before anything changes, so the listener sees the
     * state from before the click.
     */
    private void switchTab(int position) {
        final TabsIndicator childAtCurPos = getChildAtCurPos(position);
        TextView textView = (TextView) getChildAtCurPos(position).getChildAt(0);
        ImageView imageView = (ImageView) getChildAtCurPos(position).getChildAt(1);
        Drawable drawable = imageView.getDrawable();
        int level = drawable.getLevel();

        if (mOnItemClickListener != null) {
            // isShouldClear is true when the tab was built with tabMenuShow false, or when its
            // arrow was already at level 1, as on a second click on an open tab.
            mOnItemClickListener.onItemClick(textView, position, !childAtCurPos.isTabMenuShow() || level == 1);
        }

        // 当前已经选中了的,恢复状态,根据之前的彷佛,来进行切换
        if (mLastIndicatorPosition == position) {
            // Clicking the same tab again toggles it: level 0 becomes select colour and level 1,
            // and level 1 becomes unselect colour and level 0. Because mLastIndicatorPosition
            // starts at 0, the very first click on tab 0 lands here and highlights it.
            textView.setTextColor(level == 0 ? childAtCurPos.getTabTextSelectColor() : childAtCurPos.getTabTextUnSelectColor());
            drawable.setLevel(1 - level);
        } else {
            // 切换正常的状态
            mCurrentIndicatorPosition = position;

            // 重置为之前默认,即 旧的
            resetPos(mLastIndicatorPosition);

            // 当前item高亮
            textView.setTextColor(childAtCurPos.getTabTextSelectColor());
            drawable.setLevel(1);

            mLastIndicatorPosition = mCurrentIndicatorPosition;
        }
    }

    public void resetPos(int position) {
        // Unselects the tab (unselect colour, level 0) and keeps its text; the stored positions
        // stay as they are.
        setItemTextAndDrable(position, false, null);
    }

    public void resetCurrentPos() {
        resetPos(mCurrentIndicatorPosition);
    }

    public TabsIndicator getChildAtCurPos(int position) {
        return (TabsIndicator) getChildAt(position);
    }

    /**
     * 初始化添加click事件
     */
    private void addTabsOnClick() {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            View childView = getChildAt(i);
            // Storing the index as the view id is how onClick gets the position back. Only
            // children present when inflation finishes get an id and a listener.
            childView.setId(i);   // 添加id
            // 设置监听事件
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickPosition = v.getId();
                    switchTab(clickPosition);
                }
            });
        }

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addTabsOnClick();
    }

    /**
     * 让 指定位置的item高亮
     */
    public void highLightPos(int position) {
        setItemTextAndDrable(position, true, null);
    }

    /**
     * 改变状态
     *
     * @param position 游标的位置
     * @param select   是否为选中状态
     * @param text     需要改变的文字
     */
    public void setItemTextAndDrable(int position, boolean select, String text) {
        TabsIndicator childAtCurPos = getChildAtCurPos(position);
        TextView textView = (TextView) getChildAtCurPos(position).getChildAt(0);
        ImageView imageView = (ImageView) getChildAtCurPos(position).getChildAt(1);
        Drawable drawable = imageView.getDrawable();

        // 设置选中或未选中的颜色
        textView.setTextColor(select ? childAtCurPos.getTabTextSelectColor() : childAtCurPos.getTabTextUnSelectColor());

        // A null text keeps the tab's current label, so the reset and highlight calls change only
        // colour and arrow.
        if (text != null) { // 需要切换文字
            textView.setText(text);
        }
        drawable.setLevel(select ? 1 : 0);
    }


    public int getCurrentIndicatorPosition() {
        return mCurrentIndicatorPosition;
    }

    /**
     * This also unselects the current tab, because setPositionText passes select as false.
     */
    public void setCurrentText(String text) {
        setPositionText(mCurrentIndicatorPosition, text);
    }

    /**
     * 设置menu的文字
     *
     * @param position 需要设置的位置
     * @param text     文字
     */
    public void setPositionText(int position, String text) {
        // Only negative positions are rejected here; the upper bound is not checked.
        if (position < 0) {
            throw new IllegalArgumentException("position 越界");
        }

        setItemTextAndDrable(position, false, text);
    }

    public int getLastIndicatorPosition() {
        return mLastIndicatorPosition;
    }


    /**
     * Called on every tab click before the highlight changes, with the clicked tab's TextView and
     * index.
     */
    public interface OnItemClickListener {
        /**
         * @param curTabView    当前点击的TextView
         * @param posi          当前TextView 位置
         * @param isShouldClear 是否应清除
         */
        void onItemClick(View curTabView, int posi, boolean isShouldClear);
    }
}
