package com.evdevex.library.base.mvp;

/**
 * MVP 中的 Presenter，持有 attachView 到 detachView 之间的 View
 */
public class Presenter<V extends IView> {

    private V view;

    public Presenter() {
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Null once the view is detached, so callers check isViewAttached first.
     */
    public V getView() {
        return view;
    }
}
