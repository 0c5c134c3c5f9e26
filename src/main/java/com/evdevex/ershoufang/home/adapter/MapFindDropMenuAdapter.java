/*
 * Supplies four dropdown filter panels for the map search screen: area, price and acreage from the
 * base class helpers at positions 0 to 2, and an empty TextView at position 3. Positions beyond 3
 * get null, and bottom margins are always zero.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapFindDropMenuAdapter extends BaseDropMenuAdapter {

    public MapFindDropMenuAdapter(Context context) {
        super(context);
    }


    @Override
    public int getMenuCount() {
        return 4;
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    /**
     * 创建 条件菜单
     */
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
        }
        return null;
    }
}
