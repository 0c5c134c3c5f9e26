/*
 * Base bottom-sheet dialog fragment that attaches its presenter to itself as the view: subclasses
 * supply the presenter through createPresenter in onCreate, and it is detached in onDestroy before
 * the superclass tears down. The IView loading and error hooks are empty defaults.
 */
package com.evdevex.ershoufang.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public abstract class MVPBottomSheetFragment<P extends Presenter<V>, V extends IView> extends BottomSheetDialogFragment
    implements IView {

    public P mPresenter;

    public abstract P createPresenter();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The unchecked cast assumes the subclass implements V; if createPresenter returns
            // null, mPresenter stays null.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String message) {

    }
}
