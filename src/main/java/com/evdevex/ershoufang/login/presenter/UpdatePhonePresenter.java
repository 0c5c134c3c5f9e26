/*
 * Changes the bound phone number. Separate code requests use the types unbindmobile and bindmobile
 * through an inner VerifyCodePresenter, and changeBind submits a caller-built parameter map
 * through UCenterService. The inner presenter shares this presenter's view through the forwarded
 * attachView and detachView.
 */
package com.evdevex.ershoufang.login.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.UCenterService;
import com.evdevex.library.base.mvp.Presenter;

import java.util.Map;

public class UpdatePhonePresenter extends Presenter<UpdatePhonePresenter.UpdatePhoneView> {
    private UCenterService uCenterService = RetrofitProvider.create(UCenterService.class);
    private VerifyCodePresenter presenter = new VerifyCodePresenter();

    @Override
    public void attachView(UpdatePhoneView view) {
        super.attachView(view);
        presenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }

    public void requestUnBindVerifyCode(String mobile){
        presenter.requestVerifyCode(mobile,"unbindmobile");
    }

    public void requestBindVerifyCode(String mobile){
        presenter.requestVerifyCode(mobile,"bindmobile");
    }

    /**
     * The map is passed on unchanged, so its keys must match what changeBind expects. Unlike the
     * other requests here, no loading state is shown before sending.
     */
    public void changeBind(Map<String,String> map){
        uCenterService.changeBind(null,null,map).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean baseBean) {
                if(isViewAttached()){
                    getView().updateSuccess(baseBean.info);
                }
            }
        });
    }

    public interface UpdatePhoneView extends VerifyCodePresenter.VerifyCodeView{
        void updateSuccess(String msg);
    }
}
