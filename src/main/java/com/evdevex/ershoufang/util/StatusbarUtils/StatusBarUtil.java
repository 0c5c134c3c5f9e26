/*
 * Colors the status bar and decides whether content is laid out under it, all through
 * applyStatusBar. From Lollipop it sets the window's status bar color and layout flags. On KitKat
 * it turns on a translucent status bar and paints a tagged view, as tall as the status bar, added
 * to the decor view. The translucent variants darken a base color with calculateStatusColor and
 * push one given view down by the status bar height. setLightMode and setDarkMode only toggle the
 * light-status-bar flag and do nothing below Marshmallow.
 */
package com.evdevex.ershoufang.util.StatusbarUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdevex.ershoufang.R;

/**
 * 状态栏颜色、沉浸式与状态栏文字颜色
 */
public class StatusBarUtil {

    /**
     * Alpha on a 0-255 scale for the black overlay; 112 is about 44% black.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    private static final String STATUS_BAR_VIEW_TAG = "status_bar_view";

    /**
     * 设置状态栏颜色，内容在状态栏下方
     */
    public static void setColor(Activity activity, @ColorInt int color) {
        applyStatusBar(activity, color, false);
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTranslucentForImageViewInFragment(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    /**
     * 内容延伸到状态栏下，状态栏为 statusBarAlpha 透明度的黑色
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageViewInFragment(activity, statusBarAlpha, needOffsetView, 0, 0, 0f, false);
    }

    /**
     * 同上；isChangeColor 为 true 时状态栏底色按 ratio 从 startColor 过渡到 endColor
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView,
                                                            @ColorInt int startColor, @ColorInt int endColor, float ratio, boolean isChangeColor) {
        // With isChangeColor false the base is transparent, so the bar becomes black at
        // statusBarAlpha.
        int color = isChangeColor ? blendColors(startColor, endColor, ratio) : Color.TRANSPARENT;
        applyStatusBar(activity, calculateStatusColor(color, statusBarAlpha), true);
        // 需要下移的 View 只下移一次
        if (needOffsetView != null && needOffsetView.getTag(R.id.status_bar_offset) == null
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
            // The tag marks the view as already offset, so later calls skip it instead of adding
            // the height again.
            needOffsetView.setTag(R.id.status_bar_offset, true);
        }
    }

    /**
     * 状态栏深色文字（6.0 及以上）
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // OR keeps every other system UI flag set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 状态栏浅色文字（6.0 及以上）
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // AND NOT clears only this flag and leaves the others intact.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension, so neither the offset nor the KitKat
        // block gets any height.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * alpha 透明度的黑色叠在 color 上的结果，如不透明白色与 112 得到不透明灰色
     */
    public static int calculateStatusColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float black = alpha / 255f;
        int outAlpha = Math.round(alpha + Color.alpha(color) * (1 - black));
        // Example: a transparent color with alpha 112 gives outAlpha 112 and keep 0, so
        // translucent black. Here outAlpha is at least alpha, so the division never sees zero.
        float keep = Color.alpha(color) * (1 - black) / outAlpha;
        return Color.argb(outAlpha, Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }

    /**
     * 按 ratio（0 到 1）在两种颜色之间逐通道过渡，含透明度
     */
    public static int blendColors(@ColorInt int fromColor, @ColorInt int toColor, float ratio) {
        return Color.argb(blend(Color.alpha(fromColor), Color.alpha(toColor), ratio),
                blend(Color.red(fromColor), Color.red(toColor), ratio),
                blend(Color.green(fromColor), Color.green(toColor), ratio),
                blend(Color.blue(fromColor), Color.blue(toColor), ratio));
    }

    private static int blend(int from, int to, float ratio) {
        // Rounds to the nearest integer: from 0 to 255 at ratio 0.5 gives 128.
        return Math.round(from + (to - from) * ratio);
    }

    /**
     * layoutUnder 为 true 时内容画到状态栏下面
     */
    private static void applyStatusBar(Activity activity, @ColorInt int color, boolean layoutUnder) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            int under = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            int flags = decorView.getSystemUiVisibility();
            // LAYOUT_FULLSCREEN lets content go under the bar; when layoutUnder is false, clearing
            // both flags undoes an earlier translucent call.
            decorView.setSystemUiVisibility(layoutUnder ? flags | under : flags & ~under);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 没有状态栏颜色：透明状态栏下放一个同高的色块
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
            // The tag lookup reuses the block made by an earlier call, so repeated calls recolor
            // one view instead of adding more.
            if (statusBarView == null) {
                statusBarView = new View(activity);
                statusBarView.setTag(STATUS_BAR_VIEW_TAG);
                decorView.addView(statusBarView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
            }
            statusBarView.setBackgroundColor(color);
            // fitsSystemWindows pads the content below the translucent bar; false lets it draw
            // underneath.
            window.findViewById(android.R.id.content).setFitsSystemWindows(!layoutUnder);
        }
    }
}
