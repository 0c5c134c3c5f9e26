/*
 * Wraps the first child declared in XML as the content view and switches between it and an
 * inflated empty-state view. The constructor reads the initial empty text, icon and status from
 * styled attributes. onFinishInflate then builds the empty view, applies those values, sets the
 * initial status and adds the empty view. A tap on the empty view calls the IReload callback if
 * one is set.
 */
package com.evdevex.ershoufang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

public class MyLoadingLayoutView extends FrameLayout {
    public static final int SHOW_CONTENT = 1;
    public static final int SHOW_NODATA = 2;

    private View contentView;// 内容
    private View emptyView;// 空界面

    /**
     * Holds the string "1" as the marker for no custom text; buildView sets text only for values
     * other than null and "1".
     */
    private String strEmptyText = "1";
    private int resIdEmpty = R.drawable.icon_no_data;

    private Context mContext;
    private int initStatus;// 初始状态

    private TextView tv2;// 空白区域文字
    private ImageView img1;// 空白区域图片

    private  IReload iReload;

    public void setiReload(IReload iReload) {
        this.iReload = iReload;
    }

    public MyLoadingLayoutView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Attributes are read by index into R.styleable.MyLoadingLayoutView: 0 is the initial
        // status, 1 the empty icon and 2 the empty text.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyLoadingLayoutView);
        strEmptyText = mTypedArray.getString(2);
        resIdEmpty = mTypedArray.getResourceId(1, R.drawable.icon_no_data);
        initStatus = mTypedArray.getInt(0, SHOW_CONTENT);

        mTypedArray.recycle();
    }

    public MyLoadingLayoutView(Context context) {
        this(context, null);
    }

    public MyLoadingLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buildView();
    }

    /**
     * 初始化后显示各个View
     */
    private void buildView() {
        // Only the child at index 0 is treated as content. With no children, contentView stays
        // null, and setStatus checks for that.
        if(getChildCount() > 0) {
            contentView = this.getChildAt(0);// 内容区域
            contentView.setVisibility(GONE);
        }
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        tv2 = (TextView) emptyView.findViewById(R.id.tv_empty);
        img1 = (ImageView) emptyView.findViewById(R.id.iv_empty);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iReload != null) {
                    iReload.reloadClick();
                }
            }
        });

        if (strEmptyText !=null && !strEmptyText.equals("1")) {
            tv2.setText(strEmptyText);
        }
        // The icon is replaced only when it differs from the default drawable, so otherwise the
        // inflated layout's own image stays.
        if (resIdEmpty != R.drawable.icon_no_data) {
            img1.setImageResource(resIdEmpty);
        }

        // setStatus dereferences emptyView, so it must run after the inflate above. Adding at
        // index 0 then puts the empty view first in the FrameLayout's drawing order, beneath the
        // content.
        setStatus(initStatus);
        this.addView(emptyView, 0);
    }

    /**
     * 设置空白界面的图标
     */
    public void setResIdEmpty(int resId) {
        // img1 is only assigned in buildView, so this and setStrEmptyText must be called after
        // inflation has finished.
        resIdEmpty = resId;
        img1.setImageResource(resId);
    }

    /**
     * 设置空白界面文字
     */
    public void setStrEmptyText(String strMsg) {
        strEmptyText = strMsg;
        tv2.setText(strMsg);
    }

    /**
     * 设置为不同page
     */
    public void setStatus(int page) {
        // Values other than SHOW_CONTENT and SHOW_NODATA change neither visibility nor the stored
        // status. For example, setStatus(2) hides the content, shows the empty view, and
        // getNowStatus then returns 2.
        switch (page) {
            case SHOW_CONTENT:
                initStatus = SHOW_CONTENT;
                if (contentView != null) {
                    contentView.setVisibility(VISIBLE);
                }
                emptyView.setVisibility(GONE);
                break;
            case SHOW_NODATA:
                initStatus = SHOW_NODATA;
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                emptyView.setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * 得到当前page
     */
    public int getNowStatus() {
        return initStatus;
    }

    public interface IReload{
        void reloadClick();
    }
}
