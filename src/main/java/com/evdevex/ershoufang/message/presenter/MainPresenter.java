/*
 * Fetches the unread message count and the app's version info for the main page. Each request goes
 * through its own Retrofit service, made once in the constructor, and the result is passed to the
 * attached MainView.
 */
package com.evdevex.ershoufang.message.presenter;

import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.bean.ChatNum;
import com.evdevex.ershoufang.bean.VersionInfo;
import com.evdevex.ershoufang.net.RetrofitProvider;
import com.evdevex.ershoufang.net.callback.RetrofitCallback;
import com.evdevex.ershoufang.net.service.MessageService;
import com.evdevex.ershoufang.net.service.UserService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

/**
 * @function : 首页：未读消息数和版本检查
 */
public class MainPresenter extends Presenter<MainPresenter.MainView> {

    private MessageService messageService;
    private UserService userService;

    public MainPresenter() {
        messageService = RetrofitProvider.create(MessageService.class);
        userService = RetrofitProvider.create(UserService.class);
    }

    /**
     * Asks for the unread count. The view receives the number alone.
     */
    public void iconSign() {
        // The first two arguments are null. For a logged-in user, RetrofitProvider's interceptor
        // adds uid and token to the request body if it lacks them.
        messageService.iconSign(null, null)
                .enqueue(new RetrofitCallback<BaseBean<ChatNum>>(this) {
                    @Override
                    public void onResponse(BaseBean<ChatNum> chatNumBaseBean) {
                        // The reply comes back asynchronously and may arrive after the view is
                        // gone, so it is passed on only while a view is attached.
                        if (isViewAttached()) {
                            getView().iconSignNum(chatNumBaseBean.data.getNotreadnum());
                        }
                    }
                });
    }

    /**
     * The same call as SettingPresenter.getversion: version info for the "android" platform.
     */
    public void getversion() {
        // The platform string is fixed here. Deciding whether to offer an update is left to the
        // view.
        userService.getVersion("android")
                .enqueue(new RetrofitCallback<BaseBean<VersionInfo>>(this) {
                    @Override
                    public void onResponse(BaseBean<VersionInfo> baseBean) {
                        if (isViewAttached()) {
                            getView().showVersionInfo(baseBean.data);
                        }
                    }
                });
    }

    public interface MainView extends IView {
        void iconSignNum(int num);

        void showVersionInfo(VersionInfo versionInfo);
    }
}
