/*
 * Shows a vertical, divided list of house entries and opens the detail screen for whichever entry
 * is tapped. The list is filled once in onCreate and handed to HouseAdapter. The click listener
 * passes the tapped HouseInfo's id to HouseInfoActivity.startGo.
 */
package com.evdevex.ershoufang.home.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.databinding.ActivityMoreHouseBinding;
import com.evdevex.ershoufang.home.adapter.HouseAdapter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

public class MoreHouseActivity extends BaseActivity {


    ActivityMoreHouseBinding binding;
    private List<HouseInfo> houseList = new ArrayList<>();
    private HouseAdapter houseAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_house);
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Fills the list with ten HouseInfo objects made by the no-argument constructor. The
        // adapter receives this same list instance.
        for (int i = 0; i < 10; i++) {
            houseList.add(new HouseInfo());
        }
        binding.rvContentList.setAdapter(houseAdapter = new HouseAdapter(this, houseList));
        houseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HouseInfo>() {
            @Override
            public void onItemClick(int position, HouseInfo houseInfo) {
                // The id passed on is whatever the tapped HouseInfo instance holds.
                HouseInfoActivity.startGo(MoreHouseActivity.this,houseInfo.getId());
            }
        });
    }

    /**
     * Returns null, so this screen runs with no presenter.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
