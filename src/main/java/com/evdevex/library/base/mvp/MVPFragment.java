/*
 * Wires a presenter the same way as the activity base, tied to the fragment's onCreate and
 * onDestroy rather than to its view. The presenter therefore stays attached while the fragment's
 * view is destroyed and rebuilt. Errors show as a short toast.
 */
package com.evdevex.library.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evdevex.library.util.ToastUtil;

/**
 * Fragment that builds its presenter in onCreate and attaches itself as the view.
 */
public abstract class MVPFragment<P extends Presenter<V>, V extends IView> extends Fragment
        implements IView {

    protected P mPresenter;

    /**
     * May return null when the fragment has no presenter.
     */
    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    /**
     * Detaching before super.onDestroy means the presenter reports no view from here on.
     */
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
        // Uses the fragment's current context, which getContext returns only while the fragment is
        // attached to a host.
        ToastUtil.show(getContext(), message);
    }
}
