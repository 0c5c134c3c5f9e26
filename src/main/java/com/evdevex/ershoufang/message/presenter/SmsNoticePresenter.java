/*
 * Sends one SMS setting request for a user, given by fuid and a type code, through the manage
 * service. On success it reports the reply and that type to the attached SmsNoticeView.
 */
package com.evdevex.ershoufang.message.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 短信提醒和找回
 */
public class SmsNoticePresenter extends Presenter<SmsNoticePresenter.SmsNoticeView> {

    private ManageService manageService = RetrofitProvider.create(ManageService.class);

    /**
     * The type is sent as is and handed back on success, so the view knows which request it was.
     */
    public void smsNotice(String fuid, final int type) {
        // The two nulls are left for RetrofitProvider's interceptor, which adds uid and token when
        // logged in. type is final so the callback can hand it back.
        manageService.setSms(null, null, fuid, type)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean baseBean) {
                        if (isViewAttached()) {
                            getView().onSmsNoticeSuccess(baseBean, type);
                        }
                    }
                });
    }

    public interface SmsNoticeView extends IView {
        void onSmsNoticeSuccess(BaseBean bean, int type);
    }
}
