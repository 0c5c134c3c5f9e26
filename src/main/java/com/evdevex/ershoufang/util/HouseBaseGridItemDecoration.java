/*
 * Gives every item of the grid an 8dp bottom offset, converted to pixels from the screen density;
 * no other side gets space.
 */
package com.evdevex.ershoufang.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space below each row of the house detail's facts grid.
 */
public class HouseBaseGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // The cast truncates: density 1.33 gives 10.64, so 10px.
        outRect.set(0, 0, 0, (int) (SPACE_DP * density));
    }
}
