/*
 * Lists the user's gold-key items in a paged list with pull-to-refresh and load-more. The refresh
 * layout's callbacks call the presenter with a page number and a page size of 10. The presenter
 * returns each page through showGoldKeyList, and dismissLoading stops both the refresh and
 * load-more indicators. The page field is the only paging state and is advanced here, not from the
 * response.
 */
package com.evdevex.ershoufang.me.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.GoldKeyBean;
import com.evdevex.ershoufang.bean.GoldKeyItemBean;
import com.evdevex.ershoufang.databinding.ActivityGoldKeyBinding;
import com.evdevex.ershoufang.me.adapter.GoldKeyAdapter;
import com.evdevex.ershoufang.me.presenter.GoldKeyPresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 金钥匙
 */
public class GoldKeyActivity extends BaseActivity<GoldKeyPresenter, GoldKeyPresenter.GoldKeyView> implements OnRefreshLoadmoreListener, GoldKeyPresenter.GoldKeyView {

    private ActivityGoldKeyBinding binding;
    /**
     * Page to request next; onLoadmore sends the current value and then advances it.
     */
    private int page = 1;
    private GoldKeyAdapter goldKeyAdapter;

    @Override
    public GoldKeyPresenter createPresenter() {
        return new GoldKeyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_key);

        binding.goldkeyRecyclerView.setAdapter(goldKeyAdapter = new GoldKeyAdapter(this));
        binding.goldkeyRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // autoRefresh fires onRefresh, which itself requests page 1, and the next line also
        // requests the current page, which is still 1.
        binding.swipeRefreshLayout.autoRefresh();
        mPresenter.getHousekey(page, 10);
        goldKeyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GoldKeyItemBean>() {
            @Override
            public void onItemClick(int position, GoldKeyItemBean data) {

            }
        });
    }

    @Override
    public void showGoldKeyList(GoldKeyBean goldKeyBean) {
        if (null != goldKeyBean) {
            // The first flag is true only when the response is page 1, which tells a fresh first
            // page apart from later pages added by load-more.
            goldKeyAdapter.setData(goldKeyBean.page == 1, goldKeyBean.getList());
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Post-increment: with page at 2 this requests page 2 and leaves page at 3.
        mPresenter.getHousekey(page++, 10);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before delegating makes a refresh request page 1 and leave page at 2.
        page = 1;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        // Both indicators are finished because the same callback ends either kind of request.
        binding.swipeRefreshLayout.finishLoadmore();
        binding.swipeRefreshLayout.finishRefresh();
    }
}
