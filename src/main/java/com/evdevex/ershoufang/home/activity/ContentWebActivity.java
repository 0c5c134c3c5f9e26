/*
 * Shows a web page in the inherited webView. When isVillage is set, it also shows a Baidu map and
 * four buttons that open nearby places. The map is placed only once the page reports
 * progressComplete, which reads lat and lng from the intent. Each button then opens
 * HouseRoundActivity with a category index, the page title and those coordinates. With calculate
 * set, the back press first runs the page's jsobj() and returns its value under RESULT_KEY with
 * RESULT_OK. receivedTitle prefers a title passed in the intent over the page's own title.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseWebViewActivity;
import com.evdevex.library.base.mvp.Presenter;

public class ContentWebActivity extends BaseWebViewActivity implements View.OnClickListener {

    /**
     * Extra key under which the JavaScript result comes back to the caller when calculate is true.
     */
    public static final String RESULT_KEY = "json";

    /**
     * @param calculate 返回时回传网页结果标记
     */
    public static Intent startGoIntent(Context context, String url, boolean calculate) {
        // An empty title makes receivedTitle use the page's own title.
        return startGoIntent(context, url, calculate, "");
    }

    public static Intent startGoIntent(Context context, String url, boolean calculate, String title) {
        Intent intent = new Intent(context, ContentWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("calculate", calculate);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * The village variant: it adds coordinates and picks the layout with the map. Its title is
     * empty, so the page title is always used.
     */
    public static Intent startGoIntent(Context context, String url, boolean calculate, double lat, double lng, boolean isVillage) {
        Intent intent = ContentWebActivity.startGoIntent(context, url, calculate, "");
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("isVillage", isVillage);
        return intent;
    }

    private boolean calculate;
    private boolean isVillage;
    private TextureMapView mvMap;
    private double lat, lng;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVillage = getIntent().getBooleanExtra("isVillage", false);
        // The layout has to be chosen before initRoundMap looks up the map and button views inside
        // it.
        if (isVillage) {
            setContentView(R.layout.activity_village_web_view);
        } else {
            setContentView(R.layout.activity_common_web_view);
        }
        if (isVillage) {
            initRoundMap();
        }
        String url = getIntent().getStringExtra("url");
        calculate = getIntent().getBooleanExtra("calculate", false);
        // webView is declared in BaseWebViewActivity. Loading starts after the layout is set, so
        // the view exists.
        webView.loadUrl(url);
    }

    private void initRoundMap() {
        mvMap = (TextureMapView) findViewById(R.id.tmv_map);
        TextView tvTItle = (TextView) findViewById(R.id.tv_round_title);
        findViewById(R.id.tv_school).setOnClickListener(this);
        findViewById(R.id.tv_traffic).setOnClickListener(this);
        findViewById(R.id.tv_supermarket).setOnClickListener(this);
        findViewById(R.id.tv_park).setOnClickListener(this);
        findViewById(R.id.view_line).setVisibility(View.GONE);
        tvTItle.setTextSize(16);
        tvTItle.setTextColor(ContextCompat.getColor(this, R.color.color999));
    }

    /**
     * 初始化地图位置
     */
    private void initMap() {
        // A missing extra defaults to 0. If both are 0, onClick treats the coordinates as absent.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        // 加载地图
        LatLng mapLocation = new LatLng(lat, lng);

        // 自定义 标注图标
        BitmapDescriptor icon_position = BitmapDescriptorFactory.fromResource(R.drawable.position);
        // 标注配置
        MarkerOptions markType = new MarkerOptions()
                .position(mapLocation)
                .icon(icon_position);
        // 显示标注
        mvMap.getMap().addOverlay(markType);

        // 地图状态配置
        MapStatus.Builder builder = new MapStatus.Builder();
        // 中心位置，缩放等级
        builder.target(mapLocation).zoom(18.0f);
        // 更新地图中心位置
        mvMap.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void receivedTitle(WebView webView, String title) {
        // A non-empty title from the intent replaces the page title both on screen and in
        // this.title, which is passed on to HouseRoundActivity.
        String passTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(passTitle)) {
            setTitle(title);
        } else {
            setTitle(passTitle);
            title = passTitle;
        }
        this.title = title;
    }

    @Override
    public void progressComplete() {
        if (isVillage) {
            findViewById(R.id.include_houseinfo_round).setVisibility(View.VISIBLE);
            // The map is positioned only after the page finishes loading. Until then lat and lng
            // stay 0, so the nearby buttons do nothing.
            initMap();
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mvMap is set only on the village layout, so the map lifecycle calls are guarded against
        // null.
        if (mvMap != null) {
            mvMap.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (calculate) {
            // evaluateJavascript calls back asynchronously with the JSON-encoded value of jsobj().
            // The back navigation is therefore done inside the callback, after the result is set.
            webView.evaluateJavascript("javascript:jsobj()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_KEY, s);
                    setResult(RESULT_OK, intent);
                    ContentWebActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_school:
                // The indices 0 to 3 stand for school, traffic, supermarket and park. A tap before
                // initMap has read the coordinates is ignored.
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 0, title, lat, lng));
                break;
            case R.id.tv_traffic:
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 1, title, lat, lng));

                break;
            case R.id.tv_supermarket:
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 2, title, lat, lng));
                break;
            case R.id.tv_park:
                if (lat == 0 && lng == 0) return;
                startActivity(HouseRoundActivity.startGoIntent(this, 3, title, lat, lng));
                break;
        }

    }
}
