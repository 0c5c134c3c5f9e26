// Part of the SmartRefreshLayout replacement: what the layout asks of its header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {

    View getView();

    /** The theme colours, background first. */
    void setPrimaryColors(int... colors);

    /** Shown while the layout refreshes or loads (active), hidden otherwise. */
    void onActive(boolean active);
}
