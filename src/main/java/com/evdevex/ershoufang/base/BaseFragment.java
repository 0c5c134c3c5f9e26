/*
 * Base MVP fragment that acts as its own IView, with empty loading and error callbacks that
 * subclasses override as needed, plus a toast helper using the fragment's context.
 */
package com.evdevex.ershoufang.base;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPFragment;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.util.ToastUtil;

public abstract class BaseFragment<P extends Presenter<V>, V extends IView> extends MVPFragment<P, V> implements IView {
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String message) {

    }

    protected void toast(String msg) {
        // getContext returns null while the fragment is detached, so call this only while it is
        // attached.
        ToastUtil.show(getContext(), msg);
    }

}
