/*
 * Bottom sheet listing the houses of one village: the filter map from newInstance is read in
 * onViewCreated, given page and pagesize, and sent to VillageHousePresenter. Results return
 * through setHouseList, which sets the village name and price once and hands each page to the
 * adapter; pulling up increments page and requests again with the same map. Tapping the header
 * opens VillageHouseActivity with that map and the name, while an error or an empty list dismisses
 * the sheet.
 */
package com.evdevex.ershoufang.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.bean.VillageHouseInfo;
import com.evdevex.ershoufang.databinding.FragmentItemListDialogBinding;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.home.activity.VillageHouseActivity;
import com.evdevex.ershoufang.home.adapter.HouseAdapter;
import com.evdevex.ershoufang.home.presenter.VillageHousePresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapBottomSheetDialogFragment extends MVPBottomSheetFragment<VillageHousePresenter, VillageHousePresenter.VillageHouseView>
        implements View.OnClickListener, VillageHousePresenter.VillageHouseView,OnLoadmoreListener {

    private static final String PARAMETER = "parameter";
    private FragmentItemListDialogBinding binding;
    private HouseAdapter houseAdapter;
    private List<HouseInfo> recommendList = new ArrayList<>();
    /**
     * One-based page index shared by the first request and onLoadmore.
     */
    private int page = 1;
    private String villageName;
    private String villagePrice;
    /**
     * The map read from the arguments is changed in place, so the page and pagesize entries are
     * also passed on to VillageHouseActivity.
     */
    private HashMap<String,Object> parameters;


    public static MapBottomSheetDialogFragment newInstance(HashMap<String, Object> maps) {
        MapBottomSheetDialogFragment fragment = new MapBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAMETER, maps);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VillageHousePresenter createPresenter() {
        return new VillageHousePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across calls, so a later onCreateView returns the same root view.
        if(null == binding){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_list_dialog, container, false);
        }
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvBottomList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 2));
        binding.rvBottomList.setAdapter(houseAdapter = new HouseAdapter(getContext(), recommendList));
        houseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HouseInfo>() {
            @Override
            public void onItemClick(int index, HouseInfo data) {
                HouseInfoActivity.startGo(getActivity(),data.getId());
            }
        });
        //布局点击
        binding.rlBottomContent.setOnClickListener(this);

        //分页加载
        binding.srlRefreshLayout.setEnableAutoLoadmore(true);
        binding.srlRefreshLayout.setOnLoadmoreListener(this);

        // If no map was passed, no request is sent and the list stays empty.
        parameters = (HashMap<String, Object>) getArguments().getSerializable(PARAMETER);
        if(parameters != null){
            // Example: the first request sends page=1 and pagesize=10, and the first pull-up sends
            // page=2 with the same pagesize.
            parameters.put("page",page);
            parameters.put("pagesize",10);
            mPresenter.getVillageHouseData(parameters,page);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_bottom_content:
                // villageName is still null if no response has arrived yet.
                VillageHouseActivity.startGo(getActivity(),parameters,villageName);
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        //关于刷新
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    @Override
    public void setHouseList(VillageHouseInfo houseInfo, int page) {
        // The name and price are taken only from the first response that has them, and later pages
        // never overwrite them.
        if(TextUtils.isEmpty(villageName)){
            villageName = houseInfo.getVillage_name();
            binding.tvBottomName.setText(villageName);
        }
        if(TextUtils.isEmpty(villagePrice)){
            villagePrice = houseInfo.getVillage_price();
            // The text is the price string followed by the price_unit resource text.
            binding.tvReferencePrice.setText(villagePrice + getActivity().getResources().getString(R.string.price_unit));
        }
        // The first argument is true only for page 1, which separates the initial load from
        // load-more pages.
        this.houseAdapter.setData(page == 1,houseInfo.getList());
        // The check is on all rows the adapter holds, so an empty later page does not dismiss a
        // sheet that already shows houses.
        if(houseAdapter.getData().size() <= 0) {
            ToastUtil.show(getActivity(), "暂无查询到数据");
            dismiss();
        }
    }

    @Override
    public void setHouseListError(String msg) {
        ToastUtil.show(getActivity(), msg);
        dismiss();
    }

    @Override
    public void setFilterData(FilterResult filterResult) {
    }

    /**
     * 上拉加载更多
     * @param refreshlayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter advances before the request, so after the initial page 1 the first pull-up
        // asks for page 2.
        page++;
        parameters.put("page", page);
        mPresenter.getVillageHouseData(parameters, page);
    }
}
