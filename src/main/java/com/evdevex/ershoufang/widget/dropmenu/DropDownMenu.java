/*
 * Once inflation ends, moves the view that follows the indicator into a new FrameLayout stacking
 * the content, a full-size mask and a menu container, and gives that stack all remaining height.
 * The indicator drives opening and closing through onItemClick. show and close only toggle
 * visibility, so menu views are built once by setMenuAdapter and then kept. Without an adapter, a
 * tab click just closes.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evdevex.ershoufang.R;

/**
 * Filter bar over a content view. In XML it holds the FilterTabsIndicator with id
 * fixedTabIndicator and, after it, the content. A tab click shows that position's menu view (from
 * the MenuAdapter) over the content with a dim mask; clicking the open tab, a tab without a menu
 * or the mask closes it.
 */
public class DropDownMenu extends LinearLayout implements FilterTabsIndicator.OnItemClickListener {

    private FilterTabsIndicator fixedTabIndicator;
    private FrameLayout frameLayoutContainer;
    private View maskView;
    private MenuAdapter menuAdapter;
    private OnTabClickListener onTabClickListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fixedTabIndicator = (FilterTabsIndicator) findViewById(R.id.fixedTabIndicator);
        fixedTabIndicator.setOnItemClickListener(this);

        // The content must be declared directly after the indicator in XML; it is detached here so
        // it can be re-parented.
        View contentView = getChildAt(indexOfChild(fixedTabIndicator) + 1);
        removeView(contentView);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the content, the mask draws above it and takes clicks there, which close the
        // menu.
        maskView = new View(getContext());
        maskView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_mask));
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        container.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added last, the menu container draws on top; WRAP_CONTENT keeps it only as tall as the
        // open menu, so the mask shows below it.
        frameLayoutContainer = new FrameLayout(getContext());
        frameLayoutContainer.setVisibility(GONE);
        container.addView(frameLayoutContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Height 0 with weight 1 gives the stack all the height left under the indicator.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Builds every menu view now; each stays hidden until its tab is clicked.
     */
    public void setMenuAdapter(MenuAdapter menuAdapter) {
        this.menuAdapter = menuAdapter;
        // Closing first keeps a menu from the old adapter from staying open while its views are
        // removed.
        close();
        frameLayoutContainer.removeAllViews();
        for (int i = 0; i < menuAdapter.getMenuCount(); i++) {
            View view = menuAdapter.getView(i, frameLayoutContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each menu gets its own bottom margin, taken from the adapter by position.
            params.bottomMargin = menuAdapter.getBottomMargin(i);
            // Every menu starts hidden; show makes one visible at a time.
            view.setVisibility(GONE);
            frameLayoutContainer.addView(view, params);
        }
    }

    @Override
    public void onItemClick(View curTabView, int position, boolean isShouldClear) {
        // The listener hears every tab click, including clicks that close the menu.
        if (onTabClickListener != null) {
            onTabClickListener.tabClickListener(position);
        }
        // When the indicator passes true, the menu closes instead of opening.
        if (isShouldClear) {
            close();
        } else {
            show(position);
        }
    }

    private void show(int position) {
        // A position past the last menu view means that tab has no menu, so the click closes
        // instead; for example, with three menus, position 3 closes.
        if (menuAdapter == null || position >= frameLayoutContainer.getChildCount()) {
            close();
            return;
        }
        for (int i = 0; i < frameLayoutContainer.getChildCount(); i++) {
            // Only the matching menu is visible; the others are hidden, so switching tabs swaps
            // menus in place.
            frameLayoutContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        frameLayoutContainer.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * Hides the open menu and shows the current tab unselected.
     */
    public void close() {
        frameLayoutContainer.setVisibility(GONE);
        maskView.setVisibility(GONE);
        fixedTabIndicator.resetCurrentPos();
    }

    public void setPositionIndicatorText(int position, String text) {
        fixedTabIndicator.setPositionText(position, text);
    }

    public interface OnTabClickListener {
        void tabClickListener(int position);
    }
}
