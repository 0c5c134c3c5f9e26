/*
 * A vertical strip of 30 fixed index entries that splits its height evenly among them. A touch or
 * drag picks the entry under the finger, highlights it, shows it in the overlay text view and
 * tells the listener, but only when the entry changes. Lifting or cancelling clears the highlight
 * and hides the overlay, with no callback.
 */
package com.evdevex.ershoufang.cityswith.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

/**
 * The index down the side of the city list: touching or dragging over an entry reports it and
 * shows it large in the overlay text view until the finger lifts.
 */
public class SideIndexBar extends View {
    /**
     * The first three stand for the location, recent and hot sections; each entry matches the
     * sections whose title starts with it.
     */
    private static final String[] INDEX_ITEMS = {"定位", "最近", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Paint mPaint;
    /**
     * -1 means no entry is touched; otherwise this is the index into INDEX_ITEMS that is drawn
     * highlighted.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * Both setters return this so they can be chained; either may stay unset, since every use
     * checks for null.
     */
    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
        return this;
    }

    private float itemHeight() {
        // Each entry's slot height: a 600px tall bar gives 20px per entry.
        return (float) getHeight() / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // The colour is looked up for every entry on each draw; the touched entry gets
            // color_e4463b and the rest color666.
            mPaint.setColor(ContextCompat.getColor(getContext(), i == mCurrentIndex ? R.color.color_e4463b : R.color.color666));
            // Centres each label in its slot: with 20px slots, entry 2 is centred at y=50, and the
            // baseline sits half the text height below that.
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Touch y divided by slot height gives the entry: y=45 with 20px slots gives 2.
                // Clamping keeps a drag above or below the view on the first or last entry.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // Repeated moves within one entry cause no callback and no redraw.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener is not told of the release, so the list stays where the last entry
                // sent it.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
