/*
 * Draws a one-pixel line along the bottom of every visible row. The line starts 16dp in from the
 * list's left padding and ends at its right padding.
 */
package com.evdevex.ershoufang.cityswith.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.evdevex.ershoufang.R;

/**
 * A thin line under each row of the city list, indented from the left.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mLeftOffset;

    public DividerItemDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_line));
        // 16dp is converted to pixels once, at construction: on a density-3 screen this gives
        // 48px.
        mLeftOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line is drawn in onDraw, under the rows, and no space is added through
            // getItemOffsets. It therefore covers the last pixel row of each child: a child with
            // bottom 300 gets a line from y=299 to 300.
            int bottom = child.getBottom();
            c.drawRect(parent.getPaddingLeft() + mLeftOffset, bottom - 1, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
        }
    }
}
