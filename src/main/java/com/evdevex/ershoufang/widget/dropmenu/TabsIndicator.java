/*
 * Builds one tab from styled attributes. It inflates tabs_indcator into itself, then sets up the
 * label TextView and the arrow ImageView. The arrow is a LevelListDrawable that shows the unselect
 * image at level 0 and the select image at level 1. FilterTabsIndicator switches between them by
 * setting that level and the colours from the two getters. For size, max ems, image width, height
 * and margin, the value -1 means not set, so the layout's own value is kept.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

/**
 * <pre>
 *     description :  多条目标题
 * </pre>
 */

public class TabsIndicator extends LinearLayout {

    private String tabText;
    private int tabTextMax;
    private float tabTextSize;
    private int tabTextSelectColor;
    private int tabTextUnSelectColor;

    private boolean isTabMenuShow;

    private int tabSelectImage;
    private int tabUnSelectImage;
    private int tabImageHeight;
    private int tabImageWidth;
    private int tabTextImageMargin;

    public TabsIndicator(Context context) {
        this(context, null);
    }

    public TabsIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabsIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public int getTabTextSelectColor() {
        return tabTextSelectColor;
    }

    public int getTabTextUnSelectColor() {
        return tabTextUnSelectColor;
    }

    private void initView(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabsIndicator);
        if (typedArray != null){
            tabText = typedArray.getString(R.styleable.TabsIndicator_tabText);
            // getDimension already returns pixels, which is why generateTextView applies it with
            // COMPLEX_UNIT_PX; a unit like sp would scale it a second time.
            tabTextSize = typedArray.getDimension(R.styleable.TabsIndicator_tabtextSize, -1);
            // When the attribute is missing, the select colour defaults to a red and the unselect
            // colour to a dark grey.
            tabTextSelectColor = typedArray.getColor(R.styleable.TabsIndicator_tabTextSelectColor, Color.parseColor("#e4463b"));
            tabTextUnSelectColor = typedArray.getColor(R.styleable.TabsIndicator_tabTextUnSelectColor, Color.parseColor("#333333"));
            tabTextMax = typedArray.getInt(R.styleable.TabsIndicator_tabTextMaxEms, -1);

            tabImageWidth = typedArray.getDimensionPixelSize(R.styleable.TabsIndicator_tabImageWidth, -1);
            tabImageHeight = typedArray.getDimensionPixelSize(R.styleable.TabsIndicator_tabImageHeight, -1);
            tabSelectImage = typedArray.getResourceId(R.styleable.TabsIndicator_tabSelectImage, R.drawable.downarrow_red);
            tabUnSelectImage = typedArray.getResourceId(R.styleable.TabsIndicator_tabUnSelectImage, R.drawable.downarrow_gray);
            tabTextImageMargin = typedArray.getDimensionPixelSize(R.styleable.TabsIndicator_tabTextImageMargin, -1);

            // Defaults to true. When false, FilterTabsIndicator reports isShouldClear as true on
            // every click of this tab.
            isTabMenuShow = typedArray.getBoolean(R.styleable.TabsIndicator_tabMenuShow, true);

            // The attribute values are all copied into fields before the TypedArray is recycled.
            typedArray.recycle();
        }
        // 添加布局到ViewGroup
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the inflated views are added to this layout.
        // FilterTabsIndicator reads child 0 as the TextView and child 1 as the ImageView.
        inflater.inflate(R.layout.tabs_indcator, this, true);
        setOrientation(HORIZONTAL);
        generateTextView(context);

    }

    public boolean isTabMenuShow() {
        return isTabMenuShow;
    }

    private void generateTextView(Context context) {
        final TextView textView = (TextView) findViewById(R.id.tv_tabsname);
        textView.setGravity(Gravity.CENTER);
        textView.setText(tabText);
        if (tabTextSize != -1) {    // 修改字体大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }
        textView.setTextColor(tabTextUnSelectColor);

        // A label longer than tabTextMax ems is cut to one line and ends with an ellipsis.
        if (tabTextMax != -1){
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxEms(tabTextMax);
        }

        final ImageView imageView = (ImageView) findViewById(R.id.iv_tabsiamge);
        // The image's parent must give it MarginLayoutParams, or this cast fails.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) imageView.getLayoutParams();
        if (tabImageWidth != -1) {
            layoutParams.width = tabImageWidth;
        }

        if (tabImageHeight != -1){
            layoutParams.height = tabImageHeight;
        }

        if (tabTextImageMargin != -1) {
            // tabTextImageMargin is applied as the image's right margin.
            layoutParams.rightMargin = tabTextImageMargin;
        }
        imageView.setLayoutParams(layoutParams);

        // Each image covers exactly one level, 0 to 0 and 1 to 1, so setLevel(0) shows the
        // unselect image and setLevel(1) the select image.
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.addLevel(0, 0, ContextCompat.getDrawable(context, tabUnSelectImage));  // 默认状态
        drawable.addLevel(1, 1, ContextCompat.getDrawable(context, tabSelectImage)); // 选中时的状态
        imageView.setImageDrawable(drawable);
    }

}
