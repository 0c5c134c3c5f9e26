/*
 * Supplies the number of menus and, for each menu position, a view built for a FrameLayout
 * container plus a bottom margin.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

    int getBottomMargin(int menuPosition);

    int getMenuCount();

    View getView(int menuPosition, FrameLayout container);

}
