/*
 * Ties a presenter to the activity's lifetime. onCreate takes the subclass's presenter and, when
 * there is one, attaches this activity as its view. onDestroy detaches it, after which the
 * presenter's isViewAttached returns false. The loading hooks do nothing, and errors show as a
 * short toast.
 */
package com.evdevex.library.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.evdevex.library.util.ToastUtil;

/**
 * Activity that builds its presenter in onCreate and attaches itself as the view.
 */
public abstract class MVPActivity<P extends Presenter<V>, V extends IView> extends AppCompatActivity
        implements IView {

    protected P mPresenter;

    /**
     * May return null when the screen has no presenter.
     */
    public abstract P createPresenter();

    /**
     * The cast to V is unchecked and erased, so it never fails here. The subclass must itself
     * implement V for the presenter's calls on its view to work.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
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
        ToastUtil.show(this, message);
    }
}
