/*
 * Builds one page per adapter item, wraps each row view in a FrameLayout, and lets ViewFlipper
 * cycle the pages with a slide-in from below and a slide-out upward. Each setAdapter call replaces
 * every old row, and flipping restarts only when there are at least two rows.
 */
package com.evdevex.ershoufang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

/**
 * 垂直跑马灯: shows the adapter's rows one at a time, each sliding up out of view after the other.
 */
public class XMarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The in animation goes from 1f to 0f, rising
     * one height into place, and the out animation goes from 0f to -1f, leaving upward by one full
     * height; x stays at 0.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        // Stopping first keeps the old flip timer from advancing while the children are replaced.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            FrameLayout parentView = new FrameLayout(getContext());
            View contentView = adapter.onCreateView(this);
            parentView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.onBindView(parentView, contentView, i);
            addView(parentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With zero or one row there is nothing to flip to, so the timer stays stopped.
        if (adapter.getItemCount() > 1) {
            startFlipping();
        }
    }
}
