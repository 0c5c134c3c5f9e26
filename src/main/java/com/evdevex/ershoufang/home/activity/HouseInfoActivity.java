/*
 * Shows one second-hand house listing from the id passed in the launching intent: onCreate asks
 * the presenter for the favourite status and the house detail, and the presenter answers through
 * the HouseInfoView callbacks. Those callbacks fill the data-bound layout, the media pager, the
 * info grid, the map, the price-trend web page and a row of action buttons. Fields set in
 * showHousedetail (village id and name, coordinates, house id, booking notes) are read later by
 * click handlers, so those handlers act only after the detail has arrived. Taxes and loans are
 * computed in ContentWebActivity and come back as JSON in onActivityResult. Rotation switches the
 * top pager between full screen and a fixed-ratio banner.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.CalculateResult;
import com.evdevex.ershoufang.bean.ChatMessage;
import com.evdevex.ershoufang.bean.CollectionStatus;
import com.evdevex.ershoufang.bean.HouseDetailBean;
import com.evdevex.ershoufang.bean.HouseInfoBase;
import com.evdevex.ershoufang.bean.HouseInfoSituation;
import com.evdevex.ershoufang.bean.ShareBean;
import com.evdevex.ershoufang.databinding.ActivityHouseInfoBinding;
import com.evdevex.ershoufang.dialog.ShareDialog;
import com.evdevex.ershoufang.event.RxBusCode;
import com.evdevex.ershoufang.home.adapter.HouseBaseMessageAdapter;
import com.evdevex.ershoufang.home.adapter.HouseInfoSituationAdapter;
import com.evdevex.ershoufang.home.adapter.HouseInfoTopViewPagerAdapter;
import com.evdevex.ershoufang.home.fragment.HouseInfoPicFragment;
import com.evdevex.ershoufang.home.fragment.HouseInfoVideoFragment;
import com.evdevex.ershoufang.home.presenter.HouseInfoPresenter;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.manage.activity.ReleasedHouseActivity;
import com.evdevex.ershoufang.manage.fragment.BaseProtocolFragment;
import com.evdevex.ershoufang.message.activity.ChatActivity;
import com.evdevex.ershoufang.play.view.MediaController;
import com.evdevex.ershoufang.util.HouseBaseGridItemDecoration;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.evdevex.ershoufang.widget.CustomDatePicker;
import com.evdevex.library.util.DpUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import gorden.rxbus2.RxBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Acts as both the screen and the presenter's view, so every presenter callback below runs on this
 * instance and writes to the same binding.
 */
public class HouseInfoActivity extends BaseActivity<HouseInfoPresenter, HouseInfoPresenter.HouseInfoView> implements View.OnClickListener, HouseInfoPresenter.HouseInfoView {
    private ActivityHouseInfoBinding binding;
    private PopupWindow popupWindow;
    private String id;
    private HouseInfoSituationAdapter houseInfoSituationAdapter;
    private HouseBaseMessageAdapter baseMessageAdapter;
    private String villageName, villageId;
    /**
     * Favourite flag, 1 for favourited and 0 for not; it is set from the server in
     * setCollectionData and flipped locally on each tap.
     */
    private int status;
    private String houseid;
    private ChatMessage chatMessage;
    private String houseSource, houseLogo, rule_house, times_name;
    /**
     * Village coordinates; they stay 0 until showHousedetail parses them, and the surroundings
     * buttons use 0,0 to mean not loaded.
     */
    private double lat, lng;
    private HouseInfoVideoFragment houseInfoVideoFragment;
    /**
     * Request codes for the tax and loan calculators; onActivityResult tells the two results apart
     * by these distinct values.
     */
    private final int TAXATION = 5;
    private final int LOAN = 6;

    /**
     * The listing id travels under the "key" extra, which onCreate reads back into id.
     */
    public static void startGo(Context context, String key) {
        Intent intent = new Intent(context, HouseInfoActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must exist before the status bar, views and presenter calls run, because all
        // of them and the callbacks they trigger write through it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_info);
        id = getIntent().getStringExtra("key");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        initStatueBar();
        initCustomView();
        // Both requests go out only after initCustomView, so the adapters and listeners are in
        // place when the presenter replies.
        mPresenter.getcollection(id);
        mPresenter.getHosuerDetails(id);
    }

    private void initCustomView() {
        binding.ivReturnBack.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        // The favourite button stays disabled until setCollectionData reports the real status, so
        // the first tap never toggles a default 0.
        binding.ivCollect.setEnabled(false);
        binding.ivMore.setOnClickListener(this);
        binding.includeHouseinfoRound.tvSchool.setOnClickListener(this);
        binding.includeHouseinfoRound.tvTraffic.setOnClickListener(this);
        binding.includeHouseinfoRound.tvSupermarket.setOnClickListener(this);
        binding.includeHouseinfoRound.tvPark.setOnClickListener(this);
        binding.includeHouseinfoTaxes.tvGoTaxes.setOnClickListener(this);
        binding.includeHouseinfoTaxes.llTaxesIntroduce.setOnClickListener(this);
        binding.includeHouseinfoLoans.tvGoLoans.setOnClickListener(this);
        binding.includeHouseinfoLoans.llLoansIntroduce.setOnClickListener(this);
        binding.includeHouseinfoBaseMessage.tvGoVillage.setOnClickListener(this);
        binding.includeHouseinfoBaseMessage.tvTrafficOne.setOnClickListener(this);
        binding.includeHouseinfoVillageMessage.tvVillageMore.setOnClickListener(this);
        binding.includeHouseinfoBaseMessage.tvShowServiceprice.setOnClickListener(this);

        initWebView();
        // Keeps the radio buttons and the pager in step: video selects page 0 and pictures page 1,
        // which matches the order showHousedetail builds when a video exists.
        binding.rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_video) {
                    binding.vpTop.setCurrentItem(0);
                } else if (checkedId == R.id.rb_pic) {
                    binding.vpTop.setCurrentItem(1);
                }
            }
        });
        initSituation();
        initBaseMessage();
    }

    private void initBaseMessage() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Rows whose type is 1 take both columns of the two-column grid and all other rows take
        // one, so a type 1 item gets a full-width line. The lookup reads baseMessageAdapter when
        // the grid lays out, which is after the adapter is assigned below.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (baseMessageAdapter.getData().get(i).getType() == 1)
                    return 2;
                else
                    return 1;
            }
        });
        binding.includeHouseinfoBaseMessage.rvBaseMessage.setLayoutManager(gridLayoutManager);
        binding.includeHouseinfoBaseMessage.rvBaseMessage.addItemDecoration(new HouseBaseGridItemDecoration());
        binding.includeHouseinfoBaseMessage.rvBaseMessage.setFocusable(false);
        baseMessageAdapter = new HouseBaseMessageAdapter();
        binding.includeHouseinfoBaseMessage.rvBaseMessage.setAdapter(baseMessageAdapter);
    }

    private void initSituation() {
        // Puts fixed spacing between the situation cards. The list is made non-focusable so that
        // it does not take focus and make the enclosing scroll view jump to it.
        binding.includeHouseinfoSituation.rvSituation.addItemDecoration(new SpacingItemDecoration(this, 0, 20));
        binding.includeHouseinfoSituation.rvSituation.setFocusable(false);
        binding.includeHouseinfoSituation.rvSituation.setAdapter(houseInfoSituationAdapter = new HouseInfoSituationAdapter(this));
    }

    /**
     * Drops the position marker at the given coordinates and animates the camera there at zoom
     * level 18. It is called once, after the detail supplies the village latitude and longitude.
     */
    private void initMap(double la, double ln) {
        LatLng latlng = new LatLng(la, ln);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.position);
        MarkerOptions markerOptions = new MarkerOptions().position(latlng).icon(bitmap);
        binding.includeHouseinfoRound.tmvMap.getMap().addOverlay(markerOptions);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latlng).zoom(18);
        binding.includeHouseinfoRound.tmvMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void initWebView() {
        WebView webView = binding.wbPriceLine;
        // 设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loadUrl keeps every clicked link inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        // The trend page is picked by villageId, so the page shows the right village only when
        // this runs after showHousedetail has set that id.
        webView.loadUrl("http://www.house-site.example/app/wap/trend?id=" + villageId);
    }

    //设置状态栏高度
    private void initStatueBar() {
        // Before KitKat the status bar cannot be translucent, so the offset is applied only from
        // KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (binding.rlTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.rlTitle.getLayoutParams();
                // Adds the status-bar height to the title bar's top margin, because the
                // translucent status bar set in onCreate lets content draw under it. For example,
                // a 0 margin with a 24px bar becomes 24px.
                mlp.setMargins(mlp.leftMargin, mlp.topMargin + StatusBarUtil.getStatusBarHeight(this), mlp.rightMargin, mlp.bottomMargin);
                binding.rlTitle.setLayoutParams(mlp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return_back:
                HouseInfoActivity.this.onBackPressed();
                break;
            case R.id.iv_collect:
                // Flips the flag before the request goes out. The server code is "1" when the
                // house becomes a favourite and "2" when it is removed; for example, status 1
                // becomes 0 and sends "2".
                status = status == 0 ? 1 : 0;
                mPresenter.upCollection(id, status == 0 ? "2" : "1");
                break;
            case R.id.iv_more:
                showMorePop(v);
                break;
            // This id and ll_more_home come from the popup menu, which showMorePop wires to this
            // same listener.
            case R.id.ll_more_share:
                // Closes the menu first so that it does not stay over the share dialog that
                // setShareData opens.
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                mPresenter.getShareData(id);
                break;
            case R.id.ll_more_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_school:
                // Each surroundings shortcut passes a category index from 0 to 3 with the village
                // name and coordinates. All four do nothing while lat and lng are both still 0.
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 0, villageName, lat, lng));
                break;
            case R.id.tv_traffic:
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 1, villageName, lat, lng));
                break;
            case R.id.tv_supermarket:
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 2, villageName, lat, lng));
                break;
            case R.id.tv_park:
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 3, villageName, lat, lng));
                break;
            case R.id.ll_loans_introduce:
                startActivity(ContentWebActivity.startGoIntent(this, "http://www.house-site.example/app/wap/rule_loan", false, "详情"));
                break;
            case R.id.tv_go_loans:
                // Opened for a result so that the computed loan figures come back to
                // onActivityResult under the LOAN code. The tax calculator below does the same
                // with TAXATION.
                startActivityForResult(ContentWebActivity.startGoIntent(this, "http://www.house-site.example/app/wap/loan?id=" + id, true), LOAN);
                break;
            case R.id.ll_taxes_introduce:
                startActivity(ContentWebActivity.startGoIntent(this, "http://www.house-site.example/app/wap/rule_taxation", false, "详情"));
                break;
            case R.id.tv_go_taxes:
                startActivityForResult(ContentWebActivity.startGoIntent(this, "http://www.house-site.example/app/wap/taxation?id=" + id, true), TAXATION);
                break;
            case R.id.tv_go_village:
                startGoVillage();
                break;
            case R.id.tv_traffic_one:
                // Toggles the extra transit lines under the first one and swaps the arrow to show
                // whether they are open.
                if (binding.includeHouseinfoBaseMessage.tvOtherTraffic.getVisibility() == View.GONE) {
                    binding.includeHouseinfoBaseMessage.tvOtherTraffic.setVisibility(View.VISIBLE);
                    binding.includeHouseinfoBaseMessage.ivArrow.setImageResource(R.drawable.downarrow);
                } else {
                    binding.includeHouseinfoBaseMessage.tvOtherTraffic.setVisibility(View.GONE);
                    binding.includeHouseinfoBaseMessage.ivArrow.setImageResource(R.drawable.rightarrow);
                }
                break;
            case R.id.tv_village_more:
                startGoVillage();
                break;
            case R.id.tv_show_serviceprice:
                startActivity(ContentWebActivity.startGoIntent(this, "http://www.house-site.example/app/wap/rule_service", false, "服务费说明"));
                break;
        }
    }

    private void startGoVillage() {
        // Both the village button and the village-more link open this page. It needs villageId,
        // lat and lng from showHousedetail.
        startActivity(ContentWebActivity.startGoIntent(this, "http://www.house-site.example/app/wap/village?id=" + villageId, false, lat, lng, true));
    }

    /**
     * Opens the viewing-appointment picker. The window runs from two hours after now to the same
     * moment one year later; for example, at 2024-03-01 10:00 it spans 2024-03-01 12:00 to
     * 2025-03-01 10:00. The chosen time is sent through addOrder.
     */
    private void showTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long timeInMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        String beginTime = dateFormat.format(calendar.getTime());
        // A fresh Calendar set to the captured instant gives the end bound, because the first
        // Calendar has already been moved forward by two hours.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        String endTime = dateFormat.format(calendar.getTime());
        //初始化自定义预约看房时间
        CustomDatePicker customDatePicker = new CustomDatePicker(this, time -> {
            mPresenter.addOrder(id, time);
        }, beginTime, endTime);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);//不允许循环滚动,设置显示备注
        // Shows the booking notes and rules that showHousedetail copied from the detail, or null
        // if the detail has not arrived.
        customDatePicker.setVisbleNote(times_name, rule_house);
        customDatePicker.show(beginTime);
    }

    private void showMorePop(View v) {
        // The menu is inflated once with a fixed width of 130dp and reused. The background
        // drawable together with outside-touchable lets a tap outside dismiss it.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_menu_popwindow, null);
            popupWindow = new PopupWindow(view, DpUtil.dp2Px(130, this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            view.findViewById(R.id.ll_more_share).setOnClickListener(this);
            view.findViewById(R.id.ll_more_home).setOnClickListener(this);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setContentView(view);
        }
        // A second tap on the more button closes the open menu instead of showing it again.
        if (popupWindow.isShowing())
            popupWindow.dismiss();
        else
            popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM | Gravity.RIGHT);
    }

    @Override
    public void setCollectionData(CollectionStatus statue) {
        // Enables the favourite button now that the server status is known and draws the filled or
        // outline icon from it.
        binding.ivCollect.setEnabled(true);
        status = statue.getStstus();
        binding.ivCollect.setImageResource(status == 1 ? R.drawable.headsc02 : R.drawable.headsc);
    }

    @Override
    public void upCollect(String statue) {
        // Redraws the icon from the flag that onClick already flipped, then shows the server's
        // message.
        binding.ivCollect.setImageResource(status == 1 ? R.drawable.headsc02 : R.drawable.headsc);
        toast(statue);
    }

    @Override
    public void setShareData(ShareBean bean) {
        new ShareDialog(this, bean, new ShareDialog.ShareListener() {
        }).show();
    }

    @Override
    public void addOrderSuccess(String msg) {
        toast(msg);
    }

    @Override
    public void showHousedetail(HouseDetailBean bean) {
        houseLogo = bean.getHouse_logo();
        houseSource = bean.getHouse_source();
        // A uid of "0" marks a platform-sourced listing. Such a listing shows the source logo
        // enlarged to 35dp and the source name in red. Any other uid triggers a user lookup whose
        // answer arrives in setUserInfo.
        if (TextUtils.equals(bean.getUid(), "0")) {
            ViewGroup.LayoutParams layoutParams = binding.ivHead.getLayoutParams();
            layoutParams.width = DpUtil.dp2Px(35, this);
            layoutParams.height = DpUtil.dp2Px(35, this);
            binding.ivHead.setLayoutParams(layoutParams);
            Glide.with(this)
                    .load(houseLogo)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head))
                    .into(binding.ivHead);
            binding.tvName.setText(houseSource);
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_e4463b));
        } else {
            mPresenter.getUserinfo(bean.getUid());
        }
        houseid = bean.getId();
        // The pager holds an optional video page first and the picture page always. With a video,
        // index 0 is video and 1 is pictures, and the radio group is shown. Without one, the
        // pictures are index 0 and the group is left as the layout set it.
        List<Fragment> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getVideo_path())) {
            houseInfoVideoFragment = HouseInfoVideoFragment.newInstance(bean.getVideo_path(), bean.getCover_url());
            list.add(houseInfoVideoFragment);
            binding.rgButton.setVisibility(View.VISIBLE);
        }
        list.add(HouseInfoPicFragment.newInstance(bean.getAlbum()));
        binding.vpTop.setAdapter(new HouseInfoTopViewPagerAdapter(getSupportFragmentManager(), list));
        binding.includeHouseinfoTop.tvStreetName.setText(bean.getVillage().getAddr());
        //房源基本情况
        List<HouseInfoBase> infoBases = new ArrayList<>();
        infoBases.add(new HouseInfoBase("单价:", bean.getUnitprice() + getString(R.string.price_rb) + "/平方"));
        infoBases.add(new HouseInfoBase("朝向:", bean.getHouse_direction()));
        // The total floor count is appended only when present; for example, floors "5" and sfloors
        // "18" give "5楼/18楼", and an empty sfloors gives "5楼".
        String sfloors = TextUtils.isEmpty(bean.getSfloors()) ? "" : "/" + bean.getSfloors() + "楼";
        infoBases.add(new HouseInfoBase("楼层:", bean.getFloors() + "楼" + sfloors));
        infoBases.add(new HouseInfoBase("装修:", bean.getHouse_decoration()));
        infoBases.add(new HouseInfoBase("产权:", bean.getHouse_property()));
        infoBases.add(new HouseInfoBase("年代:", bean.getYears() + getString(R.string.year_unit)));
        infoBases.add(new HouseInfoBase("产证年限:", bean.getHouse_production()));
        infoBases.add(new HouseInfoBase("是否唯一:", TextUtils.equals(bean.getIsonly(), "1") ? "唯一" : "不唯一"));
        infoBases.add(new HouseInfoBase("房源位置:", bean.getArea_name()));
        infoBases.add(new HouseInfoBase("买入价:", bean.getByprice() + getString(R.string.price_unit)));
        baseMessageAdapter.setData(infoBases);
        String oneTraffic = "";
        StringBuilder otherTraffic = new StringBuilder();
        // The first metro entry goes on the always-visible line. Each later entry becomes its own
        // line ending in a newline; for example, three entries give one visible line and two
        // hidden lines.
        if (bean.getVillage_metro().size() > 0) {
            oneTraffic = bean.getVillage_metro().get(0).getC_name() + bean.getVillage_metro().get(0).getD_name();
        }
        if (bean.getVillage_metro().size() > 1) {
            for (int i = 1; i < bean.getVillage_metro().size(); i++) {
                otherTraffic.append(bean.getVillage_metro().get(i).getC_name() + bean.getVillage_metro().get(i).getD_name()).append("\n");
            }
        }
        binding.includeHouseinfoBaseMessage.tvTrafficOne.setText(oneTraffic);
        binding.includeHouseinfoBaseMessage.tvOtherTraffic.setText(otherTraffic.toString());
        //房源状况
        houseInfoSituationAdapter.addOne(new HouseInfoSituation("业主自评", bean.getAssess1(), null, false));
        houseInfoSituationAdapter.addOne(new HouseInfoSituation("平台点评", bean.getAssess2(), null, false));
        houseInfoSituationAdapter.addOne(new HouseInfoSituation("户型格局", bean.getHousedesc(), bean.getHouse_style_pic(), true));
        //小区信息
        Glide.with(this).load(bean.getVillage().getPath()).into(binding.includeHouseinfoVillageMessage.ivVillageImage);
        villageName = bean.getVillage().getName();
        // villageId must be set before initWebView below, because the trend URL is built from it.
        villageId = bean.getVillage().getId();
        binding.setDetail(bean);
        String houseType = bean.getHouse_room() + "室" + bean.getHouse_office() + "厅";
        binding.includeHouseinfoTop.tvHouseType.setText(houseType);
        initWebView();

        // Starts the tax and loan sections with the server's figures. A calculator result in
        // onActivityResult later replaces them.
        binding.includeHouseinfoTaxes.setDetail(bean.getTaxation());
        binding.includeHouseinfoLoans.setHousePrice(bean.getPrice());
        binding.includeHouseinfoLoans.setDetail(bean.getLoan());
        // The village coordinates arrive as strings and must parse as numbers; Double.valueOf
        // throws on null or non-numeric text.
        lat = Double.valueOf(bean.getVillage().getLat());
        lng = Double.valueOf(bean.getVillage().getLng());
        initMap(lat, lng);
        rule_house = bean.getRule_house();
        times_name = bean.getTimes_name();

        // Reverses the detail's own button list in place and then adds the buttons in that order;
        // for example, [A, B, C] is added as C, B, A.
        Collections.reverse(bean.getButton());
        for (int i = 0; i < bean.getButton().size(); i++) {
            binding.flLalbs.addView(createLabsView(bean.getButton().get(i)));
        }
    }

    /**
     * Builds one rounded, 40dp-high label button from a server action. The color must be a string
     * Color.parseColor accepts, such as "#RRGGBB", or it throws. The action object rides on the
     * view's tag so that the shared click listener can read it back.
     */
    private View createLabsView(HouseDetailBean.ButtonAction buttonAction) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(buttonAction.getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2Px(40, this)));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DpUtil.dp2Px(18, this));
        gradientDrawable.setColor(Color.parseColor(buttonAction.getColor()));
        textView.setBackground(gradientDrawable);
        textView.setTag(buttonAction);
        textView.setPadding(DpUtil.dp2Px(8, this), 0, DpUtil.dp2Px(8, this), 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseDetailBean.ButtonAction action = (HouseDetailBean.ButtonAction) v.getTag();
                dealAction(action.getAction());
            }
        });
        return textView;
    }

    /**
     * Dispatches on the server's action name, and names not listed do nothing. "consult" needs
     * chatMessage, which setUserInfo fills only for listings whose uid is not "0"; otherwise it
     * shows a failure toast. Its uid must be an integer string for parseInt.
     */
    private void dealAction(String action) {
        switch (action) {
            case "consult":
                if (chatMessage == null) {
                    toast("获取信息失败");
                    return;
                }
                // Sends the message-refresh event on RxBus before the chat opens.
                RxBus.get().send(RxBusCode.MESSAGE_REFRESH);
                ChatActivity.startGo(this, Integer.parseInt(chatMessage.getUid()), chatMessage.getIcon(), chatMessage.getNickname());
                break;
            case "addorder":
                showTime();
                break;
            case "addplace":
                // Booking a viewing place and claiming the house both act on houseid from the
                // detail.
                TalkLocationActivity.startGo(this, true, null, houseid);
                break;
            case "claimhouse":
                BaseProtocolFragment fragment = BaseProtocolFragment.newInstance("http://www.house-site.example/app/wap/rule_claim", getString(R.string.claim_title), "claim");
                // The release screen opens only after the user confirms the claim-rules dialog.
                fragment.setFirmLickListener(new BaseProtocolFragment.FirmLickListener() {
                    @Override
                    public void onFirmLickListener() {
                        HouseInfoActivity.this.startActivity(ReleasedHouseActivity.startGoIntent(HouseInfoActivity.this, houseid, true));
                    }
                });
                fragment.show(getSupportFragmentManager(), "protocol");
                break;
        }
    }

    @Override
    public void setUserInfo(ChatMessage chatMessage) {
        // Keeps the owner's profile for the "consult" action and shows the owner's avatar and
        // name.
        this.chatMessage = chatMessage;
        Glide.with(this).load(chatMessage.getIcon()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head)).into(binding.ivHead);
        binding.tvName.setText(chatMessage.getNickname());
        // Hides the bottom action bar when the logged-in user owns this listing.
        if (TextUtils.equals(LoginSession.getDefault().loadLoginInfo().uid, chatMessage.getUid()))
            binding.llHouseInfoBottom.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAXATION:
                // A calculator closed without a result delivers null data, and the current figures
                // then stay as they are.
                if (data == null) return;
                String taxation = data.getStringExtra("json");
                // The calculator returns its result as JSON under "json". Gson turns it into a
                // CalculateResult that replaces the tax section's data.
                CalculateResult calculateResult = new Gson().fromJson(taxation, CalculateResult.class);
                binding.includeHouseinfoTaxes.setDetail(calculateResult);
                break;
            case LOAN:
                if (data == null) return;
                String loan = data.getStringExtra("json");
                CalculateResult calculateResult1 = new Gson().fromJson(loan, CalculateResult.class);
                binding.includeHouseinfoLoans.setDetail(calculateResult1);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the window goes full screen and the top pager takes the whole display, for
        // the video. Nested scrolling is turned off so that the scroll view does not move the
        // enlarged pager.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().getDecorView().invalidate();
            //获得屏幕的尺寸
            float Height = this.getResources().getDisplayMetrics().heightPixels;
            float Width = this.getResources().getDisplayMetrics().widthPixels;
            binding.vpTop.getLayoutParams().width = (int) Width;
            binding.vpTop.getLayoutParams().height = (int) Height;
            binding.nslScroll.setNestedScrollingEnabled(false);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Back in portrait, the full-screen and no-limits flags are cleared. The pager returns
            // to full width with a 375:211 aspect ratio; for example, a 1080px width gives a
            // height of 1080*211/375 = 607px after truncation.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            float Width = this.getResources().getDisplayMetrics().widthPixels;
            binding.vpTop.getLayoutParams().height = (int) ((Width * 211) / 375);
            binding.vpTop.getLayoutParams().width = (int) Width;
            binding.nslScroll.setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must be told about resume, pause and destroy. Each is forwarded so that the
        // map's rendering follows this screen's lifecycle.
        binding.includeHouseinfoRound.tmvMap.onResume();
    }

    @Override
    protected void onPause() {
        binding.includeHouseinfoRound.tmvMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.includeHouseinfoRound.tmvMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait and tells an attached video fragment to
        // shrink its player. Only in portrait does back close the screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (houseInfoVideoFragment != null && houseInfoVideoFragment.isAdded()) {
                houseInfoVideoFragment.onUpDataListener(MediaController.PageType.SHRINK);
            }
        } else {
            super.onBackPressed();
        }
    }
}
