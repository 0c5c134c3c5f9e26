/*
 * Lists meeting places near the device's current position, with optional keyword search and paged
 * loading. onStart registers a listener on the shared LocationService and starts it. The first fix
 * stores latitude and longitude and triggers a refresh, which resets the page and asks
 * TalklocationPresenter for results; those come back through setLocationInfos. onStop unregisters
 * and stops the service, so each return to the foreground fetches a new fix and reloads page one.
 * The extras given to startGo are forwarded to TalkLocationDetailActivity when a place is tapped.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.TalkPlace;
import com.evdevex.ershoufang.databinding.ActivityTalkLocationBinding;
import com.evdevex.ershoufang.home.adapter.DiscussLocationAdapter;
import com.evdevex.ershoufang.home.presenter.TalklocationPresenter;
import com.evdevex.ershoufang.map.LocationService;
import com.evdevex.ershoufang.util.KeybordS;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class TalkLocationActivity extends BaseActivity<TalklocationPresenter, TalklocationPresenter.TalkLocationView> implements TalklocationPresenter.TalkLocationView, OnRefreshLoadmoreListener {
    ActivityTalkLocationBinding binding;

    private DiscussLocationAdapter locationAdapter;

    /**
     * Stores the three values under the keys that onCreate's item-click handler reads back.
     */
    public static void startGo(Context context, boolean isShowTime,String orderId,String houseid) {
        Intent intent = new Intent(context, TalkLocationActivity.class);
        intent.putExtra("isShowTime", isShowTime);
        intent.putExtra("orderId", orderId);
        intent.putExtra("houseid", houseid);

        context.startActivity(intent);
    }

    private int page = 1;
    private double latitude, longitude;
    private String key;

    /**
     * Stays true until the first location callback arrives, whether it succeeds or fails. While it
     * is true, onRefresh sends nothing, so the automatic refresh fired in onCreate waits for a
     * fix.
     */
    private boolean isFirstLocatoinLoading = true;

    private LocationService locationService;

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Cleared even on failure, so later refreshes without coordinates finish at once
            // instead of waiting.
            isFirstLocatoinLoading = false;
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                latitude = location.getLatitude();            //获取纬度信息
                longitude = location.getLongitude();         //获取经度信息
                onRefresh(null);
            } else {
                // dismissLoading also ends the refresh and load-more indicators left running by
                // the pending autoRefresh.
                dismissLoading();
                toast("获取定位信息失败");
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        locationService = ((CustomAppliction) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        initLocate();
    }

    private void initLocate() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        locationService.start();
    }

    @Override
    public TalklocationPresenter createPresenter() {
        return new TalklocationPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_talk_location);
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.rvLocation.setAdapter(locationAdapter = new DiscussLocationAdapter(this));
        locationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TalkPlace>() {
            @Override
            public void onItemClick(int position, TalkPlace talkPlace) {
                TalkLocationDetailActivity.startTalkGo(TalkLocationActivity.this,getIntent().getBooleanExtra("isShowTime", false),talkPlace.getId(), talkPlace.getLat(), talkPlace.getLng() , getIntent().getStringExtra("orderId"), getIntent().getStringExtra("houseid"));
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeybordS.closeKeybord(v, TalkLocationActivity.this);
                String et_key = binding.etSearch.getText().toString();
                // The keyboard is closed for any editor action, but only the search action changes
                // the key. An empty box sets the key to null, so the query is sent with no
                // keyword. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(et_key))
                        key = null;
                    else
                        key = et_key;
                    // autoRefresh ends in onRefresh, which resets page to 1 before the new keyword
                    // is sent.
                    binding.srlRefreshLayout.autoRefresh();
                }
                return false;
            }
        });
        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);
        binding.srlRefreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    @Override
    public void setLocationInfos(List<TalkPlace> talklocations, int page) {
        // The flag is true only when the returned page number is 1.
        locationAdapter.setData(page == 1, talklocations);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Post-increment sends the current page and then advances it. After a refresh sets page to
        // 1, this call requests page 1 and leaves page at 2, so the next load-more requests page
        // 2. Each request asks for 10 items.
        mPresenter.getTalkLocation(latitude, longitude, key, page++, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Sends nothing until a fix has arrived, or while either coordinate is exactly 0. After
        // the first callback, the refresh indicator is finished here so it stops spinning. Before
        // that callback it is left running for the location listener to resolve.
        if (isFirstLocatoinLoading || latitude == 0 || longitude == 0) {
            if (!isFirstLocatoinLoading)
                binding.srlRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        onLoadmore(refreshlayout);
    }

    @Override
    public void onStop() {
        // Undoes the registration and start done in onStart, keeping each start and stop paired
        // across visibility changes.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }
}
