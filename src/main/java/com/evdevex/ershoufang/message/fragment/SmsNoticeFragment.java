/*
 * Dialog opened from the chat menu that lets the user request one of two notices for the friend id
 * passed in as "fuid". Each button calls SmsNoticePresenter with its type code; on success, the
 * button with that code is disabled and relabelled as sent, and errors are shown as a toast. The
 * presenter is created in onViewCreated and detached in onDestroyView.
 */
package com.evdevex.ershoufang.message.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.BaseBean;
import com.evdevex.ershoufang.databinding.DialogSmsNoticeBinding;
import com.evdevex.ershoufang.message.presenter.SmsNoticePresenter;
import com.evdevex.library.util.ToastUtil;

public class SmsNoticeFragment extends DialogFragment implements View.OnClickListener, SmsNoticePresenter.SmsNoticeView {
    /**
     * Type codes sent to the presenter and matched again in onSmsNoticeSuccess, so the two values
     * must stay distinct.
     */
    private static final int SMS_NOTICE = 1;
    private static final int ZHAO_HUI = 2;
    private DialogSmsNoticeBinding binding;
    private String fuid;
    private SmsNoticePresenter presenter;

    public static SmsNoticeFragment newInstance(String fuid) {

        Bundle args = new Bundle();
        args.putString("fuid", fuid);
        SmsNoticeFragment fragment = new SmsNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sizes the window to 80% of the screen width with wrapped height, so a 1080 px wide screen
     * gives 864 px. The transparent background lets the layout's own shape show.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title and applies the app's dialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sms_notice, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new SmsNoticePresenter();
        presenter.attachView(this);
        // The friend id comes from the arguments set by newInstance and is sent with every
        // request.
        fuid = getArguments().getString("fuid");
        binding.zhaoHui.setOnClickListener(this);
        binding.smsNotice.setOnClickListener(this);
    }

    /**
     * Both loading callbacks are empty, so no indicator shows while a request runs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String e) {
        ToastUtil.show(requireContext(), e);
    }

    /**
     * Maps the returned type back to its button, and an unknown type changes nothing. The tint is
     * cleared so the disabled background drawable shows in its own colours, and disabling the
     * button stops a second request from it.
     */
    @Override
    public void onSmsNoticeSuccess(BaseBean bean, int finalType) {
        TextView textView = null;
        switch (finalType) {
            case SMS_NOTICE:
                textView = binding.smsNotice;
                break;
            case ZHAO_HUI:
                textView = binding.zhaoHui;
                break;
        }
        if (textView != null) {
            textView.setBackgroundResource(R.drawable.shape_oval_no_enable);
            textView.setBackgroundTintList(null);
            textView.setEnabled(false);
            textView.setText("已发送");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sms_notice:
                presenter.smsNotice(fuid, SMS_NOTICE);
                break;
            case R.id.zhao_hui:
                presenter.smsNotice(fuid, ZHAO_HUI);
                break;
        }
    }

    /**
     * Pairs with attachView in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
