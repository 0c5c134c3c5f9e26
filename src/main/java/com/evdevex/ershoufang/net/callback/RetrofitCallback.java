/*
 * Turns Retrofit's two-method Callback into one success hook for subclasses. onResponse(Call,
 * Response) first hides the presenter's loading view. It then inspects the body only on HTTP 200
 * and unwraps a BaseBean by its isSuccess flag. A successful or non-BaseBean body goes to the
 * abstract onResponse(T). A failed BaseBean shows its info on the attached view, opens the login
 * screen on status 502, and goes on to onFailure only when no presenter was given.
 */
package com.evdevex.ershoufang.net.callback;

import android.content.Intent;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.login.activity.LoginActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求回调数据处理
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    private static final String TAG = "RetrofitCallback";
    /**
     * May be null; with no presenter no view is touched, and a failed BaseBean is passed to
     * onFailure instead of being shown.
     */
    private Presenter presenter;

    public RetrofitCallback(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.getView().dismissLoading();
        }
        // Any other code, even another 2xx such as 204, goes to onFailure; a 500 gives the message
        // ending in 错误码:500.
        if (response.code() == 200) {
            T result = response.body();
            // A null body fails instanceof, so it reaches onResponse(null) through the else
            // branch.
            if (result instanceof BaseBean) {
                BaseBean bean = (BaseBean) result;
                if (bean.isSuccess()) {
                    onResponse(result);
                } else {
                    if (presenter != null && presenter.isViewAttached()) {
                        presenter.getView().onError(bean.info);
                    }
                    if (bean.status == 502) {
                        // 未登录
                        Intent intent = new Intent(CustomAppliction.application, LoginActivity.class);
                        intent.putExtra("login", true);
                        // NEW_TASK is required because the start uses the application context
                        // rather than an Activity; CLEAR_TASK then empties the existing task so
                        // LoginActivity becomes its root.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        CustomAppliction.application.startActivity(intent);
                        ToastUtil.show(CustomAppliction.application, bean.info);
                    }
                    if (presenter == null) {
                        onFailure(call, new Throwable(bean.info));
                    }
                }
            } else {
                onResponse(result);
            }
        } else {
            onFailure(call, new Throwable("内部服务器错误，错误码:" + response.code()));
        }
    }

    public abstract void onResponse(T t);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.getView().dismissLoading();
        }
    }

}
