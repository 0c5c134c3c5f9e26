/*
 * Fragment base for use in a ViewPager that calls onFragmentFirstVisible once, the first time the
 * fragment is visible and its view exists. The visibility hint can arrive before the view is
 * created, handled in onActivityCreated, or after it, handled in setUserVisibleHint. Both paths
 * call lazyLoad, and isLoadData makes sure the callback runs only once.
 */
package com.evdevex.ershoufang.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 功能描述：配合ViewPager使用，懒加载
 */

public abstract class LazyLoadFragment<P extends Presenter<V>, V extends IView> extends BaseFragment<P, V> {


    protected boolean isCreateView = false;
    protected boolean isLoadData = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {//可见
            lazyLoad();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hint that arrives before this point is ignored by setUserVisibleHint, and
        // onActivityCreated, which runs after onViewCreated, handles it instead.
        isCreateView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isCreateView) {//可见且已经初始化完控件
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isLoadData) {
            onFragmentFirstVisible();
            // Never reset, so a view recreated on the same instance does not trigger the callback
            // again.
            isLoadData = true;
        }

    }

    protected abstract void onFragmentFirstVisible();
}
