/*
 * Shows one order loaded by the id in the launching intent, and lets the user pay its advance
 * charge or its remaining balance. onCreate asks the presenter for the order, and the presenter
 * answers through showOrderDetail, which stores the bean and the consultant's mobile and sets both
 * pay buttons from the status of each item. A pay button records payType and opens a bottom sheet.
 * The channel chosen there comes back through onPayClickListener, which asks the presenter for
 * payment data for the sub-order that payType selects. payInfo hands that data to the static
 * Alipay or WeChat helper, whose result reaches onPayResult, and a success reloads the order so
 * the buttons show the new state.
 */
package com.evdevex.ershoufang.manage.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.OrderDetailBean;
import com.evdevex.ershoufang.databinding.ActivityOrderDetailBinding;
import com.evdevex.ershoufang.manage.fragment.BaseProtocolFragment;
import com.evdevex.ershoufang.manage.fragment.PayBottomSheetDialogFragment;
import com.evdevex.ershoufang.manage.presenter.OrderDetailPresenter;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailPresenter.OrderDetailView>
        implements View.OnClickListener, OrderDetailPresenter.OrderDetailView,
        PayBottomSheetDialogFragment.PayClickListener, PayBottomSheetDialogFragment.AppPayResultListener {

    /**
     * 预付款
     */
    private final int TYPE_ADVANCE_CHARGE = 1;
    /**
     * 待付金额
     */
    private final int TYPE_PENDING_PAYMENT = 2;
    private ActivityOrderDetailBinding binding;
    private String orderId;
    /**
     * Stays null until the first showOrderDetail, so the pay buttons do nothing before the order
     * has loaded.
     */
    private OrderDetailBean mOrderDetailBean;
    private String mobile;
    /**
     * Holds the last pay button pressed and is read only later, when the chosen channel returns,
     * to decide whether item 0 or item 1 is paid.
     */
    private int payType;

    /**
     * onCreate reads the "orderId" extra set here, and a missing extra reaches the presenter as
     * null.
     */
    public static Intent startGoIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        orderId = getIntent().getStringExtra("orderId");
        // The result is delivered later through showOrderDetail, so every view field set from the
        // order is filled only then.
        mPresenter.getOrderDetail(orderId);

        binding.tvConsultantName.setOnClickListener(this);
        binding.tvIntroduce.setOnClickListener(this);
        binding.tvElectronicProtocol.setOnClickListener(this);
        binding.doAdvanceCharge.setOnClickListener(this);
        binding.doPendingPayment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.do_advance_charge://预付款
                // This guard also keeps getSorderid, which dereferences mOrderDetailBean without a
                // check, from running before the order has loaded.
                if (mOrderDetailBean != null) {
                    payType = TYPE_ADVANCE_CHARGE;
                    showPayDialog();
                }
                break;
            case R.id.do_pending_payment://待付款
                if (mOrderDetailBean != null) {
                    payType = TYPE_PENDING_PAYMENT;
                    showPayDialog();
                }
                break;
            case R.id.tv_consultant_name:
                // Dials the c_mobile value saved by the last showOrderDetail.
                callPhone();
                break;
            case R.id.tv_introduce://费用介绍
                BaseProtocolFragment
                        .newInstance("http://www.app-host.example/app/wap/rule_order", "收费介绍", "pay")
                        .show(getSupportFragmentManager(), "protocol");
                break;
            case R.id.tv_electronic_protocol://服务协议
                BaseProtocolFragment
                        .newInstance("http://www.app-host.example/app/wap/protocol?type=rule_order", "电子协议", "rule_order")
                        .show(getSupportFragmentManager(), "protocol");
                break;
        }
    }

    /**
     * 显示支付模式弹框
     */
    private void showPayDialog() {
        PayBottomSheetDialogFragment bottomSheetDialogFragment = new PayBottomSheetDialogFragment();
        bottomSheetDialogFragment.setPayClickListener(this);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "pending_payment");
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobile));
        // Without this check, startActivity would throw ActivityNotFoundException on a device that
        // has no app to handle ACTION_DIAL.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // The bean is bound before the item check, so the bound fields still show when the item
        // list is null and only the service text and button states are skipped.
        binding.setItem(orderDetailBean);
        this.mOrderDetailBean = orderDetailBean;
        mobile = orderDetailBean.getC_mobile();

        if (orderDetailBean.getItem() == null) {
            return;
        }

        //服务内容
        StringBuilder stringBuilder = new StringBuilder();
        // A null service list counts as empty, and each content is put on its own line with a
        // trailing newline.
        int serviceContentSize = orderDetailBean.getService_name() == null ? 0 : orderDetailBean.getService_name().size();
        for (int i = 0; i < serviceContentSize; i++) {
            stringBuilder.append(orderDetailBean.getService_name().get(i).getContent());
            stringBuilder.append("\n");
        }
        binding.tvServiceContent.setText(stringBuilder.toString());

        // Item 0 is the advance charge and item 1 the pending payment, where status "0" means
        // unpaid and "1" means paid. For example, statuses ["1","0"] disable the advance button
        // and enable the pending one. With an empty list, or any other status on item 0, both
        // buttons keep their layout defaults.
        if (orderDetailBean.getItem().size() > 0 && TextUtils.equals("0", orderDetailBean.getItem().get(0).getStatus())) {//预付款(未支付)
            binding.doAdvanceCharge.setText("立即付款");
            binding.doPendingPayment.setText("待付款");
            binding.doAdvanceCharge.setEnabled(true);
            binding.doPendingPayment.setEnabled(false);
        } else if (orderDetailBean.getItem().size() > 0 && TextUtils.equals("1", orderDetailBean.getItem().get(0).getStatus())) {//预付款(已支付)
            binding.doAdvanceCharge.setText("已付款");
            binding.doAdvanceCharge.setEnabled(false);

            if (orderDetailBean.getItem().size() > 1 && TextUtils.equals("1", orderDetailBean.getItem().get(1).getStatus())) {//待付款(已支付)
                binding.doPendingPayment.setText("已付款");
                binding.doPendingPayment.setEnabled(false);
            } else {//待付款(未支付)
                binding.doPendingPayment.setText("立即付款");
                binding.doPendingPayment.setEnabled(true);
            }
        }

    }

    @Override
    public void onPayClickListener(String payName) {
        // Any pay name other than these two is ignored and no request is made.
        switch (payName) {
            case "alipay":
                mPresenter.getPayInfo("alipay", getSorderid());
                break;
            case "wxpay":
                mPresenter.getPayInfo("wxpay", getSorderid());
                break;
        }
    }

    /**
     * Returns an empty string when the items are null or too few for payType, so a pending payment
     * with only one item requests pay info for "".
     */
    private String getSorderid() {
        String sorderOrderId = "";
        if (mOrderDetailBean.getItem() == null) {
            return sorderOrderId;
        }
        if (payType == TYPE_ADVANCE_CHARGE && mOrderDetailBean.getItem().size() > 0) {
            sorderOrderId = mOrderDetailBean.getItem().get(0).getSorderid();
        } else if (payType == TYPE_PENDING_PAYMENT && mOrderDetailBean.getItem().size() > 1) {
            sorderOrderId = mOrderDetailBean.getItem().get(1).getSorderid();
        }
        return sorderOrderId;
    }

    @Override
    public void payInfo(String payName, String data) {
        // The activity passes itself as the result listener, so both helpers report back through
        // onPayResult.
        switch (payName) {
            case "alipay":
                PayBottomSheetDialogFragment.aLiPay(this, data, this);
                break;
            case "wxpay":
                PayBottomSheetDialogFragment.weChatPay(this, data, this);
                break;
        }
    }

    @Override
    public void onPayResult(boolean success, String errMsg) {
        if (success) {
            // Reloading the order brings showOrderDetail back to disable the button that was just
            // paid.
            mPresenter.getOrderDetail(orderId);
            toast("支付成功");
        } else {
            toast("支付失败" + errMsg);
        }
    }
}
