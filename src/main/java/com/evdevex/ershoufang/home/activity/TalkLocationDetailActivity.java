/*
 * Shows one meeting place as a web page and, when the caller allows it, lets the user pick a
 * meeting time that is sent to TalklocationDetailsPresenter.addPlace. The place id and coordinates
 * from the start intent form the page address. The order and house ids stay in the intent and are
 * read only when a time is picked. A popup menu offers a jump to MainActivity, and tel: links in
 * the page go to the dialer.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.view.TimePickerView;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseWebViewActivity;
import com.evdevex.ershoufang.bean.IdNameBean;
import com.evdevex.ershoufang.databinding.ActivityTalkLocationDetailsBinding;
import com.evdevex.ershoufang.dialog.BottomSingleChoiceDialog;
import com.evdevex.ershoufang.home.presenter.TalklocationDetailsPresenter;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.evdevex.ershoufang.widget.CustomDatePicker;
import com.evdevex.library.util.DpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TalkLocationDetailActivity extends BaseWebViewActivity<TalklocationDetailsPresenter, TalklocationDetailsPresenter.TalkLocationDetailsView> implements View.OnClickListener, TalklocationDetailsPresenter.TalkLocationDetailsView {
    private ActivityTalkLocationDetailsBinding binding;
    private boolean isShowTime;
    private PopupWindow popupWindow;
    private TimePickerView pvTime;
    private String id;
    private String lat, lng;

    /**
     * These extra keys must match the ones read in onCreate and showTime; houseId is stored under
     * the lower-case key houseid.
     */
    public static void startTalkGo(Context context, boolean isShowTime,String id, String lat, String lng ,String orderId,String houseId) {
        Intent intent = new Intent(context, TalkLocationDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("orderId",orderId);
        intent.putExtra("houseid", houseId);
        intent.putExtra("isShowTime", isShowTime);
        context.startActivity(intent);
    }

    @Override
    public TalklocationDetailsPresenter createPresenter() {
        return new TalklocationDetailsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_talk_location_details);
        // The status bar is made translucent over the content, so initStatueBar then moves the
        // title bar down to keep it clear.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        initStatueBar();
        binding.ivReturnBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        isShowTime = getIntent().getBooleanExtra("isShowTime", false);
        id = getIntent().getStringExtra("id");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        // The place id and coordinates from the intent are appended as query parameters, exactly
        // as received.
        webView.loadUrl("http://www.app-host.example/app/wap/place?id=" + id + "&lat=" + lat + "&lng=" + lng);
        binding.tvChoosetime.setOnClickListener(this);
    }

    private void initStatueBar() {
        if (Build.VERSION.SDK_INT >= 19) {//android4.4的沉浸式模式
            // Only margin-based layout params can be shifted. The status bar height is added to
            // the existing top margin, so a title with a 0 px top margin under a 24 px status bar
            // ends up 24 px lower.
            if (binding.rlTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rlTitle.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(this), layoutParams.rightMargin, layoutParams.bottomMargin);
                binding.rlTitle.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public boolean isNeedInterceptUrl(String url) {
        // Returns true for every tel: URL, even when no app can dial, and false for anything else.
        // ACTION_DIAL opens the dial screen with the number filled in; it does not place the call.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {//判断是否有拨打电话的程序
                startActivity(intent);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This id belongs to the popup menu row, which gets this activity as its click
            // listener in showMorePop.
            case R.id.ll_more_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.iv_more:
                showMorePop(v);
                break;
            case R.id.iv_return_back:
                finish();
                break;
            case R.id.tv_choosetime:
                showTime(v);
                break;
        }
    }

    private void showChooseMap() {
        List<IdNameBean> mapList = new ArrayList<>();
        mapList.add(new IdNameBean(1L, "高德地图"));
        mapList.add(new IdNameBean(2L, "百度地图"));
        BottomSingleChoiceDialog sexDialog = new BottomSingleChoiceDialog(this, mapList, "选择地图");
        sexDialog.setOnItemClickListener((position, bean) -> {
            long id = ((IdNameBean) bean).id;
            switch ((int) id) {
                case 1:
                    break;
                case 2:
                    // Builds a marker URI from the stored lat and lng plus this app's package
                    // name. It launches the URI only after confirming that the checked map package
                    // is installed.
                    Intent intent = new Intent();
                    String location = "&location=" + lat + "," + lng;
                    String src = "&src=" + getPackageName();
                    if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
                        intent.setData(Uri.parse("baidumap://map/marker?" + location + ",&title=ss&content=makeamarker&traffic=off" + src));
                        startActivity(intent);
                    } else {
                        toast("未安装百度地图");
                    }
                    break;
            }
        }).show();
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is not installed. The catch turns that into
            // null, and a null result yields false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo == null ? false : true;
    }

    private void showTime(View v) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long curTime = System.currentTimeMillis();
        // The picker range runs from two hours after now to one year after now, both formatted to
        // the minute. At 09:15, for example, the earliest selectable time is 11:15.
        Calendar defaultTime = Calendar.getInstance();
        defaultTime.add(Calendar.HOUR_OF_DAY, 2);
        String start = sdf.format(defaultTime.getTime());
        Calendar te = Calendar.getInstance();
        te.setTimeInMillis(curTime);
        te.set(Calendar.YEAR, te.get(Calendar.YEAR) + 1);
        String end = sdf.format(te.getTime());
        CustomDatePicker customDatePicker = new CustomDatePicker(this, time -> {
            // The chosen time string is sent together with the place id and the order and house
            // ids read from the start intent.
            mPresenter.addPlace(id, getIntent().getStringExtra("orderId"), time, getIntent().getStringExtra("houseid"));
        }, start, end);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(start);
    }

    private void showMorePop(View v) {
        // The popup is built on the first tap and reused; later taps only toggle it between shown
        // and dismissed.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_menu_popwindow, null);
            // The last argument makes the popup focusable. The empty ColorDrawable background,
            // together with outside touchability, lets a touch outside the popup dismiss it.
            popupWindow = new PopupWindow(view, DpUtil.dp2Px(130, this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The share row is hidden, and only the home row gets a click handler.
            view.findViewById(R.id.ll_more_share).setVisibility(View.GONE);
            view.findViewById(R.id.ll_more_home).setOnClickListener(this);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setContentView(view);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Anchored below the tapped button, 4 dp lower, and aligned toward its right edge.
            popupWindow.showAsDropDown(v, 0, DpUtil.dp2Px(4, this), Gravity.RIGHT | Gravity.BOTTOM);
        }
    }

    @Override
    public void progressComplete() {
        // The choose-time button becomes visible only when the caller passed isShowTime as true;
        // otherwise it keeps its layout visibility.
        if (isShowTime) {
            binding.tvChoosetime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addPlaceSuccess(String s) {
        // Shows the message from the presenter, then closes this screen.
        toast(s);
        finish();
    }
}
