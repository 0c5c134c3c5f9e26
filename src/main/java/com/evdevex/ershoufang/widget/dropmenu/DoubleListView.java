/*
 * Builds two equal-width single-choice ListViews in a horizontal row, and both send clicks to one
 * onItemClick. Set both adapters through the chained setters before calling setLeftList or
 * setRightList or taking any click, because those use the adapters directly. mLeftLastChecked
 * links the two sides: it holds the left item chosen last, whether by click or by setLeftList, and
 * is passed along with each right-side pick.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * Two lists side by side. A click on the left asks the left listener for the right list (an empty
 * or null answer hides the right list); a click on the right reports both chosen items.
 */
public class DoubleListView<LEFTD, RIGHTD> extends LinearLayout implements AdapterView.OnItemClickListener {

    private SimpleTextAdapter<LEFTD> mLeftAdapter;
    private SimpleTextAdapter<RIGHTD> mRightAdapter;
    private ListView lv_left;
    private ListView lv_right;

    private OnLeftItemClickListener<LEFTD, RIGHTD> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> mOnRightItemClickListener;

    /**
     * This is the left item handed to the right-click listener; it is null after setLeftList was
     * given -1.
     */
    private LEFTD mLeftLastChecked;

    public DoubleListView(Context context) {
        this(context, null);
    }

    public DoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        lv_left = createList(context);
        lv_right = createList(context);
        // Width 0 with weight 1 on each list splits the row evenly.
        addView(lv_left, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(lv_right, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        lv_left.setOnItemClickListener(this);
        lv_right.setOnItemClickListener(this);
    }

    private ListView createList(Context context) {
        ListView listView = new ListView(context);
        // Single choice mode is what setItemChecked and clearChoices in setChecked act on.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(null);
        return listView;
    }

    public DoubleListView<LEFTD, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> leftAdapter) {
        mLeftAdapter = leftAdapter;
        lv_left.setAdapter(leftAdapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> rightAdapter) {
        mRightAdapter = rightAdapter;
        lv_right.setAdapter(rightAdapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> onLeftItemClickListener) {
        mOnLeftItemClickListener = onLeftItemClickListener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> onRightItemClickListener) {
        mOnRightItemClickListener = onRightItemClickListener;
        return this;
    }

    /**
     * @param checkedPosition the row shown checked, -1 for none
     */
    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        setChecked(lv_left, checkedPosition);
        // checkedPosition must be -1 or a valid index into list; for example, with list [A, B] and
        // position 1, B is recorded.
        mLeftLastChecked = checkedPosition == -1 ? null : list.get(checkedPosition);
    }

    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        mRightAdapter.setList(list);
        setChecked(lv_right, checkedPosition);
        // The right list is hidden when it has no rows, so the left list, the only weighted child
        // left, widens to fill the row.
        lv_right.setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
    }

    private void setChecked(ListView listView, int checkedPosition) {
        // Clearing first drops the old check; without it, a -1 call would leave the previous row
        // marked.
        listView.clearChoices();
        if (checkedPosition != -1) {
            listView.setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener, so the source list is told apart by identity.
        if (parent == lv_left) {
            LEFTD item = mLeftAdapter.getItem(position);
            mLeftLastChecked = item;
            List<RIGHTD> rightList = mOnLeftItemClickListener == null ? null
                    : mOnLeftItemClickListener.provideRightList(item, position);
            // A fresh right list starts with no row checked; with no left listener it is null, so
            // the right list is hidden.
            setRightList(rightList, -1);
        } else if (mOnRightItemClickListener != null) {
            // If nothing has been picked on the left, the left item passed here is null.
            mOnRightItemClickListener.onRightItemClick(mLeftLastChecked, mRightAdapter.getItem(position));
        }
    }

    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        List<RIGHTD> provideRightList(LEFTD leftAdapter, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void onRightItemClick(LEFTD item, RIGHTD rightItem);
    }
}
