// Replacement of FlycoTabLayout's CommonTabLayout: a row of equal tabs built from setTabData (icon
// above title; the selected tab shows its selected icon and the accent colour), a select listener
// (tapping the current tab reselects it; setCurrentTab from code tells no listener) and a message
// badge per tab, at the top right of the tab's content.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * No selection indicator is drawn under the tabs, unlike FlycoTabLayout's CommonTabLayout, which
 * draws one by default. The selected colour comes from the theme's colorAccent, and the library's
 * own tl_ layout attributes are ignored.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int UNSELECTED_COLOR = Color.parseColor("#888888");

    private final List<CustomTabEntity> entities = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private final int selectedColor;
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = a.getColor(0, Color.parseColor("#3F51B5"));
        a.recycle();
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllViews();
        entities.clear();
        titles.clear();
        icons.clear();
        msgViews.clear();
        entities.addAll(tabEntities);
        for (int i = 0; i < entities.size(); i++) {
            addView(createTab(i, entities.get(i)), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // An empty tab list is accepted here and leaves currentTab at 0, where the library's
        // setTabData throws IllegalStateException for a null or empty list.
        currentTab = Math.min(currentTab, Math.max(0, entities.size() - 1));
        updateTabs();
    }

    private View createTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setId(View.generateViewId());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        if (entity.getTabSelectedIcon() == 0 && entity.getTabUnselectedIcon() == 0) icon.setVisibility(GONE);
        content.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentLp);
        MsgView msgView = new MsgView(context);
        msgView.setVisibility(GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, content.getId());
        msgLp.addRule(RelativeLayout.ALIGN_TOP, content.getId());
        tab.addView(msgView, msgLp);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            }
        });
        titles.add(title);
        icons.add(icon);
        msgViews.add(msgView);
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < entities.size(); i++) {
            boolean selected = i == currentTab;
            titles.get(i).setTextColor(selected ? selectedColor : UNSELECTED_COLOR);
            int iconId = selected ? entities.get(i).getTabSelectedIcon() : entities.get(i).getTabUnselectedIcon();
            if (iconId != 0) icons.get(i).setImageResource(iconId);
            getChildAt(i).setSelected(selected);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the badge of the tab as a dot. */
    public void showDot(int position) {
        MsgView msgView = msgViews.get(position);
        msgView.setText("");
        int size = dp(5);
        msgView.getLayoutParams().width = size;
        msgView.getLayoutParams().height = size;
        msgView.setVisibility(VISIBLE);
        msgView.requestLayout();
    }

    public void hideMsg(int position) {
        msgViews.get(position).setVisibility(GONE);
    }

    /** Moves the badge right by leftPadding dp and up by bottomPadding dp from the content's top right. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgViews.get(position).getLayoutParams();
        lp.leftMargin = dp(leftPadding);
        lp.topMargin = -dp(bottomPadding);
        msgViews.get(position).setLayoutParams(lp);
    }

    public MsgView getMsgView(int position) {
        return msgViews.get(position);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + (dp < 0 ? -0.5f : 0.5f));
    }
}
