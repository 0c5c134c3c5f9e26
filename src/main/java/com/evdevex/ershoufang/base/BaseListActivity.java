/*
 * Base list activity that sets a loading view's status according to whether its adapter holds any
 * items.
 */
package com.evdevex.ershoufang.base;

import android.support.v7.widget.RecyclerView;

import com.evdevex.ershoufang.widget.MyLoadingLayoutView;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * Description:列表基类
 */

public abstract class BaseListActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> {

    public abstract RecyclerView.Adapter getAdapter();

    public abstract MyLoadingLayoutView getloadView();

    protected void notifyData() {
        // Does nothing until both the adapter and the loading view exist. It then sets status 2
        // when the adapter has zero items and 1 otherwise.
        if (getAdapter() != null && getloadView() != null) {
            if (getAdapter().getItemCount() == 0)
                getloadView().setStatus(2);
            else getloadView().setStatus(1);
        }
    }


}
