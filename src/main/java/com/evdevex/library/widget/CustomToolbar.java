/*
 * Toolbar view that inflates layout_toolbar into itself, then sets the title from android:text and
 * shows or hides the divider from isShowDivider, which defaults to shown. setTitle and
 * setShowDivider look up the inflated views by id, so they depend on the inflation done first in
 * the constructor. onMeasure limits the height to the toolbar's natural height plus the divider's
 * layout height when it is visible.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.library.R;

public class CustomToolbar extends FrameLayout {

    /**
     * Mirrors the divider visibility last set through setShowDivider.
     */
    private boolean showDivider;

    public CustomToolbar(@NonNull Context context) {
        this(context, null);
    }

    public CustomToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbar(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate
        inflate(context, R.layout.layout_toolbar, this);

        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CustomToolbar,
                0,
                defStyleAttr);
        setTitle(ta.getString(R.styleable.CustomToolbar_android_text));
        setShowDivider(ta.getBoolean(R.styleable.CustomToolbar_isShowDivider, true));
        ta.recycle();
    }

    public void setTitle(String title) {
        final TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(title);
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        final View line = findViewById(R.id.divider);
        line.setVisibility(showDivider ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final View top = findViewById(R.id.toolbar);
        // measure(0, 0) passes UNSPECIFIED specs, so each child reports its natural size. Example:
        // a 144 px toolbar and a visible 2 px divider cap this view at 146 px.
        top.measure(0, 0);
        final View bottom = findViewById(R.id.divider);
        bottom.measure(0, 0);
        // The divider adds the height its layout gives it while it is not GONE; AT_MOST caps the
        // height at this sum.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                top.getMeasuredHeight() + (bottom.getVisibility() == GONE ? 0 : bottom.getLayoutParams().height),
                MeasureSpec.AT_MOST));
    }
}
