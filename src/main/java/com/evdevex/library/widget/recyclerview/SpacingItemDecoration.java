package com.evdevex.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.library.util.DpUtil;

/**
 * Spaces neighbouring items hDp apart horizontally and vDp apart vertically: each item takes half
 * of each gap on either side (the odd pixel goes right and bottom).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpacingItemDecoration(Context context, int hDp, int vDp) {
        horizontal = DpUtil.dp2Px(hDp, context);
        vertical = DpUtil.dp2Px(vDp, context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal - horizontal / 2, vertical - vertical / 2);
    }
}
