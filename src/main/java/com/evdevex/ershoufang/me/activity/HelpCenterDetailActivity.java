/*
 * Opens one help article in the shared web view screen, taking the toolbar title and the article
 * id from the intent extras sent by HelpCenterActivity.
 */
package com.evdevex.ershoufang.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseWebViewActivity;
import com.evdevex.library.base.mvp.Presenter;

/**
 * 帮助详情
 */
public class HelpCenterDetailActivity extends BaseWebViewActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        custom_toolbar.setTitle(getIntent().getStringExtra("title"));
        // The article id is appended as the id query parameter of the help page address; if the
        // extra is missing, the text null ends up in the address.
        webView.loadUrl("http://www.app-host.example/app/wap/help?id="+getIntent().getStringExtra("helpId"));
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; the page content comes entirely from the web view.
        return null;
    }
}
