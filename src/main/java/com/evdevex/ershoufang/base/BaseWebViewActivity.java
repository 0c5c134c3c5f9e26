/*
 * Base activity for pages that show a WebView. After the parent initView, it looks up the toolbar
 * and the WebView by id and configures the WebView only when the layout has one. The web clients
 * forward page titles, the end of loading and link clicks to the overridable hooks receivedTitle,
 * progressComplete and isNeedInterceptUrl, which do nothing by default.
 */
package com.evdevex.ershoufang.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdevex.ershoufang.R;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.widget.CustomToolbar;

/**
 * Description:网页Activity基类，布局中的 webView 与 custom_toolbar 在设置布局时取得
 */

public abstract class BaseWebViewActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> {

    protected WebView webView;
    protected CustomToolbar custom_toolbar;

    @Override
    protected void initView() {
        super.initView();
        custom_toolbar = (CustomToolbar) findViewById(R.id.custom_toolbar);
        webView = (WebView) findViewById(R.id.webView);
        // The null check lets layouts without a WebView use this base class.
        if (webView != null) {
            initWebView();
        }
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在本页打开，子类要处理的除外
                if (!isNeedInterceptUrl(url)) {
                    view.loadUrl(url);
                }
                // Returning true means the WebView never follows the link on its own. The link is
                // either loaded into this same view or left entirely to the subclass.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                receivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only the final value of 100 counts as loaded. Progress values below it are
                // ignored.
                if (newProgress == 100) {
                    progressComplete();
                }
            }
        });
    }

    /**
     * 网页标题
     */
    public void receivedTitle(WebView webView, String title) {

    }

    /**
     * 网页加载完成
     */
    public void progressComplete() {

    }

    /**
     * 返回 true 表示该链接由子类处理，不在本页打开
     */
    public boolean isNeedInterceptUrl(String url) {
        // By default no link is intercepted, so every link opens in the page.
        return false;
    }
}
