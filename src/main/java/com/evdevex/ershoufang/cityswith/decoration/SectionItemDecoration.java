/*
 * Adds a 28dp band above every row that starts a section and draws the section title in it.
 * getItemOffsets reserves the space by pushing such rows down, and onDraw paints the band and text
 * into that gap. Both use isSectionStart over the same list, which setData replaces. That list has
 * to stay in step with the adapter's, or the bands land on the wrong rows.
 */
package com.evdevex.ershoufang.cityswith.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.CityBean;

import java.util.List;

/**
 * Draws each section's title (the city's section) in a band above the first row of the section.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private List<CityBean> mData;
    private Paint mBgPaint;
    private Paint mTextPaint;
    private int mSectionHeight;
    private int mTextOffsetX;

    public SectionItemDecoration(Context context, List<CityBean> data) {
        this.mData = data;
        mBgPaint = new Paint();
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.color_page_bg));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color999));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        // Sizes are turned into pixels once: 28dp is 84px at density 3.
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mTextOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * This does not redraw by itself; new offsets apply only after the list lays out again.
     */
    public void setData(List<CityBean> data) {
        this.mData = data;
    }

    private boolean isSectionStart(int position) {
        // Position 0 always starts a section; any other row starts one when its section differs
        // from the row above. For example, rows A, A, B start sections at positions 0 and 2.
        return position == 0 || !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows being removed, or rows past the end of this list, are skipped, so a list
            // shorter than the adapter's cannot be indexed out of range here.
            if (position == RecyclerView.NO_POSITION || position >= mData.size() || !isSectionStart(position)) {
                continue;
            }
            // The band fills the gap reserved by getItemOffsets, ending at the child's top.
            int bottom = child.getTop();
            int top = bottom - mSectionHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Centres the text vertically: ascent is negative, so subtracting half of ascent plus
            // descent moves the baseline below the band's middle by half the text height.
            float baseline = top + mSectionHeight / 2f - (fm.ascent + fm.descent) / 2;
            c.drawText(mData.get(position).getSection(), parent.getPaddingLeft() + mTextOffsetX, baseline, mTextPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The same tests as onDraw, plus a null check, so a row is offset exactly where a band is
        // drawn.
        if (position != RecyclerView.NO_POSITION && mData != null && position < mData.size() && isSectionStart(position)) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
