/*
 * Supplies the five dropdown filter panels of the house search screen. Tab positions 0 to 4 map to
 * the area, price and acreage panels, an empty TextView placeholder, and the sort panel; the
 * panels come from base class helpers. Any other position gets null, and no panel gets a bottom
 * margin.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 文件描述：二手房 条件筛选会话的DropMenuAdapter
 */
public class HouseSearchDropMenuAdapter extends BaseDropMenuAdapter {

    public HouseSearchDropMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getMenuCount() {
        return 5;
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        if (position == 0) {
            return initAreaMenu();
        } else if (position == 1) {
            return initPriceMenu();
        } else if (position == 2) {
            return initAcreageMenu();
        } else if (position == 3) {
            return new TextView(context);
        } else if (position == 4) {
            return initSortMenu();
        }
        return null;
    }

}
