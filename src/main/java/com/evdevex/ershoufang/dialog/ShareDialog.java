/*
 * Offers share targets in a bottom dialog and starts a ShareSDK OnekeyShare with the title, text,
 * link and picture from a ShareBean. Each platform button calls Share with that platform's name
 * and then closes the dialog; cancel only closes it. showShare is a separate entry point. It does
 * not fix a platform, and instead adjusts the shared fields per platform in a callback when the
 * share runs. Both paths read the bean stored by the constructor, so it must be non-null.
 */
package com.evdevex.ershoufang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.ShareBean;

/**
 * 分享弹窗
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private ShareBean shareBean;
    /**
     * The field has the same name as its type and is only assigned here.
     */
    private ShareListener ShareListener;

    /**
     * All four buttons route to onClick on this dialog, which tells them apart by view id.
     */
    public ShareDialog(@NonNull Context context, ShareBean bean, ShareListener listener) {
        super(context, R.style.dialog);

        ShareListener = listener;
        this.shareBean = bean;
        setContentView(R.layout.dialog_select_share);
        setCanceledOnTouchOutside(true);
        setCancelable(false);

        /*******获取控件********/
        View btn_share_wechat_friend = findViewById(R.id.share_wechat_friend);  //微信
        View btn_share_wechat_circle = findViewById(R.id.share_wechat_circle);
        View btn_share_qq = findViewById(R.id.share_qq);                        //QQ

        View cancel = findViewById(R.id.cancel);

        cancel.setOnClickListener(this);
        btn_share_wechat_friend.setOnClickListener(this);
        btn_share_wechat_circle.setOnClickListener(this);
        btn_share_qq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each platform case starts the share before dismissing, so the share is launched
            // while the dialog's context is still in use.
            case R.id.share_wechat_friend:        //微信
                Share(Wechat.NAME);
                dismiss();
                break;
            case R.id.share_wechat_circle:        //朋友圈
                Share(WechatMoments.NAME);
                dismiss();
                break;
            case R.id.share_qq:        //QQ
                Share(QQ.NAME);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // Sets the width to the full display width in pixels, applied after super.show() once
            // the window exists.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
        }
    }

    public interface ShareListener {
    }

    /**
     * Fills a new OnekeyShare with the bean's fields and limits it to the given platform name. The
     * URL is set both as the title link and as the main link.
     */
    public void Share(String shareType) {

        OnekeyShare oks = new OnekeyShare();

        oks.setImageUrl(shareBean.getPic());
        oks.setTitleUrl(shareBean.getUrl());

        oks.setText(shareBean.getContent());
        oks.setTitle(shareBean.getTitle());
        oks.setUrl(shareBean.getUrl());
        oks.setPlatform(shareType);

        // 启动分享GUI
        oks.show(getContext());
    }

    /**
     * 打开分享
     */
    public void showShare(Context context) {
        // Unlike Share, this method sets no platform, so the target is chosen through
        // OnekeyShare's own UI. Fields are adjusted per platform in the callback below.
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(shareBean.getTitle());
        oks.setTitleUrl(shareBean.getUrl());
        oks.setText(shareBean.getContent());
        oks.setImageUrl(shareBean.getPic());
        oks.setUrl(shareBean.getUrl());
        oks.setComment(shareBean.getContent());
        // The site name is the app's name string.
        oks.setSite(context.getString(R.string.app_name));  //分享此内容的网站名称
        oks.setSiteUrl(shareBean.getUrl());
        oks.setImagePath(shareBean.getPic());

        // 按平台调整分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For WeChat friends and Moments, the share is forced to a web-page link built
                // from the bean.
                if (Wechat.NAME.equals(platform.getName()) || WechatMoments.NAME.equals(platform
                        .getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);  //网页链接分享
                    paramsToShare.setUrl(shareBean.getUrl());
                    paramsToShare.setText(shareBean.getContent());
                    paramsToShare.setImageUrl(shareBean.getPic());
                    paramsToShare.setTitle(shareBean.getTitle());
                }

                // For QQ, the title link is set as well as the plain URL, along with the text and
                // picture.
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitle(shareBean.getTitle());
                    paramsToShare.setTitleUrl(shareBean.getUrl());
                    paramsToShare.setText(shareBean.getContent());
                    paramsToShare.setUrl(shareBean.getUrl());
                    paramsToShare.setImageUrl(shareBean.getPic());
                }

            }
        });
        oks.show(context);
    }
}
