// Part of the FlycoTabLayout replacement: told when a tab is tapped (another one, or the current one
// again).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
