/*
 * Shows a web page in a dialog sized to 80% of the screen width and 70% of its height, with a
 * title and one or two buttons whose labels and actions depend on the "type" argument. newInstance
 * stores url, title and type in the arguments, and initView reads them once the view exists. The
 * left button either dismisses the dialog or, for any other non-empty type, asks
 * BaseProtocolPresenter for that type's rule; the presenter's getSuccess or onError reply then
 * dismisses it. The confirm button appears only for "choose_talk" and "claim", and it dismisses
 * the dialog before notifying the FirmLickListener set by the caller.
 */
package com.evdevex.ershoufang.manage.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.databinding.FragmentBaseProtocolBinding;
import com.evdevex.ershoufang.manage.presenter.BaseProtocolPresenter;
import com.evdevex.library.util.DpUtil;

/**
 * 描述  协议的公用fragment
 */

public class BaseProtocolFragment extends DialogFragment implements BaseProtocolPresenter.BaseProtocolView {
    /**
     * Inflated once and kept, so onCreateView returns the same root if the view is created again.
     */
    private FragmentBaseProtocolBinding binding;

    /**
     * Optional. When it is null, the confirm button only dismisses the dialog.
     */
    private FirmLickListener firmLickListener;
    /**
     * Created and attached in onCreate and detached in onDestroy, so the click handlers can use it
     * without a null check while the view exists.
     */
    private BaseProtocolPresenter baseProtocolPresenter;
    /**
     * The types handled in initView are "choose_talk", "service_price", "pay" and "claim". A null
     * or empty type makes the left button a plain dismiss.
     */
    public static BaseProtocolFragment newInstance(String url, String title,String type) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("type", type);
        BaseProtocolFragment fragment = new BaseProtocolFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Can be set after show(), because the listener is read only when confirm is tapped.
     */
    public void setFirmLickListener(FirmLickListener firmLickListener) {
        this.firmLickListener = firmLickListener;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog's title bar, since the layout supplies its own title view.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        baseProtocolPresenter = new BaseProtocolPresenter();
        baseProtocolPresenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout's own background give the dialog its
        // shape.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);
            // For example, a 1080x1920 screen gives a 864x1344 px window. The casts truncate any
            // fractional pixel.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), (int) (dm.heightPixels * 0.7));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The existing binding is reused rather than inflated again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_protocol, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.tvTitle.setText(getArguments().getString("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // CustomWebViewClient keeps link navigation inside this WebView.
        binding.webView.setWebViewClient(new CustomWebViewClient());
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.loadUrl(getArguments().getString("url"));
        final String type = getArguments().getString("type");
        // For "choose_talk" the left button reads "Cancel". llAgree gets 10dp side margins,
        // converted to pixels, while its top and bottom margins are kept.
        if (TextUtils.equals(type, "choose_talk")) {
            binding.tvAgree.setText("取消");
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llAgree.getLayoutParams();
            layoutParams.setMargins(DpUtil.dp2Px(10, getActivity()), layoutParams.topMargin, DpUtil.dp2Px(10, getActivity()), layoutParams.bottomMargin);

            binding.llAgree.setLayoutParams(layoutParams);

        }
        // These two types only relabel the left button to "OK". No confirm button is set up for
        // them.
        if (TextUtils.equals(type, "service_price") || TextUtils.equals(type, "pay")) {
            binding.tvAgree.setText("确定");
        }
        // Same margin change as "choose_talk", with a "Back" label, plus an orange background and
        // the claim_title text on the confirm button.
        if (TextUtils.equals(type, "claim")) {
            binding.tvAgree.setText("返回");

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llAgree.getLayoutParams();
            layoutParams.setMargins(DpUtil.dp2Px(10, getActivity()), layoutParams.topMargin, DpUtil.dp2Px(10, getActivity()), layoutParams.bottomMargin);

            binding.llAgree.setLayoutParams(layoutParams);
            binding.tvComfirm.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.protocol_orange_bg));
            binding.tvComfirm.setText(R.string.claim_title);
        }
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These types, and an empty type, just close the dialog. Any other type calls
                // getRule, and the dialog stays open until the presenter replies.
                if (TextUtils.isEmpty(type) || TextUtils.equals(type, "choose_talk") || TextUtils.equals(type, "service_price") || TextUtils.equals(type, "claim") || TextUtils.equals(type, "pay")) {
                    dismiss();
                } else {
                    baseProtocolPresenter.getRule(getArguments().getString("type"));
                }
            }
        });
        // Only these two types show the confirm button. For every other type it keeps the
        // visibility set in the layout.
        if (TextUtils.equals(type, "choose_talk") || TextUtils.equals(type, "claim")) {
            binding.tvComfirm.setVisibility(View.VISIBLE);
            binding.tvComfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback, so the listener can open
                    // another screen.
                    dismiss();
                    if (firmLickListener != null) {
                        firmLickListener.onFirmLickListener();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed fragment.
        baseProtocolPresenter.detachView();
    }

    /**
     * No loading indicator is shown for the getRule request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every followed link in this dialog,
            // instead of leaving the decision to the default handling.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Reply to getRule. The message is ignored, and success only closes the dialog.
     */
    @Override
    public void getSuccess(String msg) {
        dismiss();
    }

    /**
     * A failure also just closes the dialog, without showing msg.
     */
    @Override
    public void onError(String msg) {
        dismiss();
    }

    /**
     * Callback fired by the confirm button after the dialog is dismissed.
     */
    public interface FirmLickListener {
        void onFirmLickListener();
    }

}
