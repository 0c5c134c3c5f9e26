/*
 * Shows points of interest around one residential location on a Baidu map, grouped into four tab
 * categories. onCreate reads the category and coordinates from the intent built by startGoIntent,
 * sets up the tabs and one shared PoiSearch whose results come back to this activity's callbacks,
 * and then runs the first search. Each tab selection calls goSearch, which turns the category into
 * a keyword and starts a nearby search; onGetPoiResult then redraws the map from scratch. Tapping
 * a result marker goes through MyPoiOverlay to a detail search, and onGetPoiDetailResult shows the
 * place name in an info window. The map view follows the activity's pause, resume and destroy
 * steps.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.TabEntity;
import com.evdevex.ershoufang.databinding.ActivityHouseRoundBinding;
import com.evdevex.ershoufang.map.PoiOverlay;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;

/**
 * 房源周边 activity
 */
public class HouseRoundActivity extends BaseActivity implements OnTabSelectListener, OnGetPoiSearchResultListener {

    /**
     * Category codes passed in the "type" extra. Each one equals the index of its title in
     * TYPE_TITLES, so a tab position can be used directly as a category.
     */
    public static final int TYPE_SCHOOL = 0;
    public static final int TYPE_TRAFFIC = 1;
    public static final int TYPE_SUPERMARKET = 2;
    public static final int TYPE_PARK = 3;

    private ActivityHouseRoundBinding binding;
    private MapView bmapView;
    private BaiduMap mBaiduMap;

    private String[] TYPE_TITLES = new String[]{"学校", "交通", "商超", "公园"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    // POI搜索半径
    private int radius = 5000;
    /**
     * Category of the latest search. goSearch updates it and onGetPoiResult hands it to
     * MyPoiOverlay, so the overlay is built with the category that was last requested.
     */
    private int type;
    // POI搜索页码，从0起
    private int pageNum = 0;
    /**
     * Created in onCreate and shared by the nearby search and the per-marker detail search;
     * released in onDestroy.
     */
    private PoiSearch mPoiSearch = null;
    /**
     * Location of the community. Every nearby search is centred here, and a marker is drawn here
     * after each result.
     */
    LatLng center;

    /**
     * @param type        周边类型
     * @param villageName 小区名称
     * @param lat         小区 纬度
     * @param lng         小区 经度
     */
    public static Intent startGoIntent(Context context, int type, String villageName, double lat, double lng) {
        // The extra keys must match the ones read in onCreate: "type", "villageName", "lat" and
        // "lng".
        Intent intent = new Intent(context, HouseRoundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("villageName", villageName);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_round);
        setTitle(getIntent().getStringExtra("villageName"));

        for (int i = 0; i < TYPE_TITLES.length; i++) {
            mTabEntities.add(new TabEntity(TYPE_TITLES[i], 0, 0));
        }
        binding.ctlLayout.setTabData(mTabEntities);
        binding.ctlLayout.setOnTabSelectListener(this);

        // Missing coordinates default to 0, which centres the searches at latitude 0, longitude 0.
        double lat = getIntent().getDoubleExtra("lat", 0d);
        double lng = getIntent().getDoubleExtra("lng", 0d);
        center = new LatLng(lat, lng);

        bmapView = binding.mvMap;
        mBaiduMap = binding.mvMap.getMap();

        type = getIntent().getIntExtra("type", TYPE_SCHOOL);

        // The listener is set before goSearch below, because results only arrive through this
        // activity's callbacks.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        // Highlights the tab for the incoming category; the search itself is started explicitly on
        // the next line.
        binding.ctlLayout.setCurrentTab(type);
        goSearch(type);
    }

    @Override
    public void onTabSelect(int position) {
        goSearch(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void goSearch(int type) {
        // The loading indicator stays up until onGetPoiResult calls dismissLoading.
        showLoading();
        this.type = type;
        // A type outside 0..3 matches no branch, and the keyword stays empty.
        String key = "";
        if (this.type == TYPE_SCHOOL) {
            key = "学校";
        } else if (this.type == TYPE_TRAFFIC) {
            key = "公交,地铁";
        } else if (this.type == TYPE_SUPERMARKET) {
            key = "商城超市";
        } else if (this.type == TYPE_PARK) {
            key = "公园";
        }
        // Results are sorted nearest first within the radius (5000) around center. pageNum is
        // never changed in this class, so only page 0 is requested.
        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .keyword(key)
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(center)
                .radius(radius)
                .pageNum(pageNum);
        mPoiSearch.searchNearby(option);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        dismissLoading();
        // Clearing first removes the previous category's markers and the old center marker,
        // because every result, including a not-found one, redraws from nothing.
        mBaiduMap.clear();
        // When nothing is found, only the center marker is drawn and the camera is animated to it,
        // because there is no overlay to zoom to.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            showNearbyArea(center, true);
            return;
        }
        // Any other error code falls through with the map already cleared and no center marker.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {

            MyPoiOverlay poiOverlay = new MyPoiOverlay(type, mBaiduMap);

            // The overlay is also the marker click listener, so taps on its markers reach
            // MyPoiOverlay.onPoiClick.
            mBaiduMap.setOnMarkerClickListener(poiOverlay);
            poiOverlay.setData(poiResult);
            poiOverlay.addToMap();
            poiOverlay.zoomToSpan();
            // No animation here, because zoomToSpan has already framed the results.
            showNearbyArea(center, false);
        }
    }

    /**
     * Adds the community marker. When isAnimate is true, it also moves the camera to center at
     * zoom level 18.
     */
    public void showNearbyArea(LatLng center, boolean isAnimate) {
        BitmapDescriptor centerBitmap = BitmapDescriptorFactory.fromResource(R.drawable.position);
        MarkerOptions ooCenter = new MarkerOptions().position(center).icon(centerBitmap);

        mBaiduMap.addOverlay(ooCenter);
        if (isAnimate) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(center).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }


    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Results without a location are dropped, because the info window needs a point to anchor
        // to.
        if (poiDetailResult == null || poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR
                || poiDetailResult.getLocation() == null) {
            return;
        }
        showPop(poiDetailResult);
    }

    private void showPop(PoiDetailResult result) {
        // The button is never placed in a layout. It is only rendered into a bitmap for the info
        // window, with black text and a fixed width of 300.
        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.drawable.popup);
        button.setText(result.getName());
        button.setTextColor(0xff000000);
        button.setWidth(300);
        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };

        LatLng ll = result.getLocation();

        // The window sits at the place's location with a fixed vertical offset of -47. Tapping it
        // calls the listener above, which hides it.
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -47, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    @Override
    protected void onPause() {
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared search first, then turns off location display and destroys the map
        // view, all before the activity's own teardown.
        mPoiSearch.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(int type, BaiduMap baiduMap) {
            super(type,baiduMap);
        }

        /**
         * i indexes the place list of the result given to setData in onGetPoiResult. Its uid
         * starts a detail search, whose answer arrives in onGetPoiDetailResult. Returning true
         * marks the click as handled.
         */
        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            PoiInfo poi = getPoiResult().getAllPoi().get(i);
            mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                    .poiUid(poi.uid));
            return true;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
