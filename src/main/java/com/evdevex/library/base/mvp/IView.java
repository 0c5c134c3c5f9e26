/*
 * Shows and hides a loading state and reports an error message.
 */
package com.evdevex.library.base.mvp;

/**
 * MVP 中的 View
 */
public interface IView {

    void showLoading();

    void dismissLoading();

    void onError(String message);
}
