package com.evdevex.ershoufang.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines between the cells of a GridLayoutManager list, drawn with the given drawable: its
 * intrinsic width is the gap between columns and its intrinsic height the gap between rows.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public DividerGridItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // the line right of the cell
            int left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, child.getTop() - params.topMargin, left + mDivider.getIntrinsicWidth(),
                    child.getBottom() + params.bottomMargin + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            // the line below the cell
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                    child.getRight() + params.rightMargin, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }
}
