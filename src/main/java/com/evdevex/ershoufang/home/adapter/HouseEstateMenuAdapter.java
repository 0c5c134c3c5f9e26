/*
 * Sets up the shared drop-down filters as three menus: price at position 0, acreage at 1, and an
 * empty TextView at 2. Any other position returns null, and no menu gets a bottom margin.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HouseEstateMenuAdapter extends BaseDropMenuAdapter {
    public HouseEstateMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getMenuCount() {
        return 3;
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parenView) {
        if (position == 0) {
            return initPriceMenu();
        } else if (position == 1) {
            return initAcreageMenu();
        } else if (position == 2) {
            return new TextView(context);
        }
        return null;
    }
}
