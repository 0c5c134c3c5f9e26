/*
 * Converts dp to whole pixels with the context's display metrics; for example, 8 dp at density 1.5
 * gives 12 px.
 */
package com.evdevex.library.util;

import android.content.Context;
import android.util.TypedValue;

public class DpUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2Px(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
