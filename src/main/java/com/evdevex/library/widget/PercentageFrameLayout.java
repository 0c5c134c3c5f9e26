/*
 * Frame layout that keeps a fixed width-to-height ratio. One side, chosen by whichIsFinal, is
 * taken from the parent's measure spec size, and the other is derived from the two weights. Both
 * sizes then go to FrameLayout as EXACTLY specs. The setters only change fields read in onMeasure,
 * so new values apply from the next measure pass.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evdevex.library.R;

public class PercentageFrameLayout extends FrameLayout {

    private static final int WHICH_IS_FINAL_WIDTH = 0;

    private static final int WHICH_IS_FINAL_HEIGHT = 1;

    /* 当前哪个参数是最终值 */
    private int whichIsFinal;
    /* 宽度比率 */
    private int widthWeight;
    /* 高度比率 */
    private int heightWeight;

    public PercentageFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public PercentageFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentageFrameLayout(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.PercentageFrameLayout,
                0,
                defStyleAttr);
        // Width is the fixed side by default, and both weights default to 1, giving a square.
        whichIsFinal = ta.getInt(R.styleable.PercentageFrameLayout_whichIsFinal, WHICH_IS_FINAL_WIDTH);
        widthWeight = ta.getInteger(R.styleable.PercentageFrameLayout_width_weight, 1);
        heightWeight = ta.getInteger(R.styleable.PercentageFrameLayout_height_weight, 1);
        ta.recycle();
    }

    /**
     * <p>设置用哪个属性作为最终值</p>
     */
    public void setWhichIsFinal(int whichIsFinal) {
        this.whichIsFinal = whichIsFinal;
    }

    /**
     * <p>设置宽度比</p>
     */
    public void setWidthWeight(int widthWeight) {
        this.widthWeight = widthWeight;
    }

    /**
     * <p>设置高度比</p>
     */
    public void setHeightWeight(int heightWeight) {
        this.heightWeight = heightWeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (whichIsFinal) {
            case WHICH_IS_FINAL_WIDTH:
                // Only the spec size is used, so the width is forced to it whatever the parent's
                // mode.
                int finalWidth = MeasureSpec.getSize(widthMeasureSpec);
                // Integer division truncates: width 1080 with weights 16:9 gives 1080 * 9 / 16 =
                // 607 px. widthWeight must not be 0, since integer division by zero throws.
                int finalHeight = (finalWidth * heightWeight) / widthWeight;
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
                break;
            case WHICH_IS_FINAL_HEIGHT:
                finalHeight = MeasureSpec.getSize(heightMeasureSpec);
                // Mirror case: height 900 with weights 16:9 gives 16 * 900 / 9 = 1600 px of width;
                // heightWeight must not be 0.
                finalWidth = (widthWeight * finalHeight) / heightWeight;
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
                break;
            default:
                break;
        }
    }
}
