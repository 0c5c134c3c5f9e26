/*
 * Requests payment data of a given type for an id and turns the reply map into one string for the
 * view, choosing which field to read by type.
 */
package com.evdevex.ershoufang.manage.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.PayService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class PayPresenter extends Presenter<PayPresenter.PayView> {
    PayService payService = RetrofitProvider.create(PayService.class);

    public void getPayInfo(String type, String id) {
        payService.pay(null, null, type, id).enqueue(new RetrofitCallback<BaseBean<Map<String, Object>>>(this) {
            @Override
            public void onResponse(BaseBean<Map<String, Object>> bean) {
                if (isViewAttached()) {
                    // For "alipay", the "info" entry is read as text; for "wxpay", the "wxconfig"
                    // entry is serialized to JSON with Gson, so both reach payInfo as a String.
                    // Any other type still sends the request but calls nothing on the view.
                    if (TextUtils.equals("alipay", type)) {
                        getView().payInfo(type, bean.data.get("info").toString());
                    } else if (TextUtils.equals("wxpay", type)) {
                        getView().payInfo(type, new Gson().toJson(bean.data.get("wxconfig")));
                    }
                }
            }
        });
    }

    public interface PayView extends IView {
        void payInfo(String type, String info);
    }
}
