// Part of the SmartRefreshLayout replacement: the header, a spinning progress circle tinted with
// the first primary colour.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A plain indeterminate ProgressBar shown only while active; the library's MaterialHeader draws
 * its own circle that follows the pull before it spins.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int margin = size / 4;
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER);
        lp.topMargin = margin;
        lp.bottomMargin = margin;
        addView(progress, lp);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    @Override
    public void onActive(boolean active) {
        setVisibility(active ? VISIBLE : GONE);
    }
}
