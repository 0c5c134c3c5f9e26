/*
 * Opens the complaint web page in the app's web view for the logged-in user, passing that user's
 * uid as a query parameter. A loading indicator is shown before the page is requested and is
 * dismissed once the web view reports that progress is complete.
 */
package com.evdevex.ershoufang.message.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseWebViewActivity;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.library.base.mvp.Presenter;

public class StaffServiceActivity extends BaseWebViewActivity {
    public static Intent startGoIntent(Context context) {
        return new Intent(context, StaffServiceActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden at start and resizes the window when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        DataBindingUtil.setContentView(this, R.layout.activity_staff_service);
        LoginInfo loginInfo = LoginSession.getDefault().loadLoginInfo();
        showLoading();
        webView.loadUrl("http://www.housing-app.example/app/wap/complain?uid=" + loginInfo.uid);
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; the screen is driven only by the web view.
        return null;
    }
    @Override
    public void progressComplete() {
        dismissLoading();
    }
}
