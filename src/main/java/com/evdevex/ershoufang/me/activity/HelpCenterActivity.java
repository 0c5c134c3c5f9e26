/*
 * Shows help articles in a paged list and opens the chosen article in a detail screen.
 * Pull-to-refresh and load-more call the presenter with the page number and a page size of 10.
 * Each response comes back through showHelpList, which also resets the next page from the page the
 * server reports, and dismissLoading stops both indicators. Tapping an item passes a title and the
 * article id to HelpCenterDetailActivity.
 */
package com.evdevex.ershoufang.me.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.HelpBean;
import com.evdevex.ershoufang.bean.HelpItemBean;
import com.evdevex.ershoufang.databinding.ActivityHelpCenterBinding;
import com.evdevex.ershoufang.me.adapter.HelpCenterAdapter;
import com.evdevex.ershoufang.me.presenter.HelpCenterPresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter, HelpCenterPresenter.HelpCenterView> implements HelpCenterPresenter.HelpCenterView, OnRefreshLoadmoreListener {

    private ActivityHelpCenterBinding binding;
    /**
     * Next page to request. It is set to the page after the one reported in each response.
     */
    private int page = 1;
    private HelpCenterAdapter helpCenterAdapter;

    @Override
    public HelpCenterPresenter createPresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        binding.helpRecyclerView.setAdapter(helpCenterAdapter = new HelpCenterAdapter(this));
        binding.helpRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 30, 10));
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // autoRefresh triggers onRefresh, and onCreate also requests page 1 directly at its end.
        binding.swipeRefreshLayout.autoRefresh();
        helpCenterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HelpItemBean>() {
            @Override
            public void onItemClick(int position, HelpItemBean data) {
                // The extra keys "title" and "helpId" must match the names
                // HelpCenterDetailActivity reads.
                Intent intent = new Intent(HelpCenterActivity.this, HelpCenterDetailActivity.class);
                intent.putExtra("title", "帮助详情");
                intent.putExtra("helpId", data.getId());
                startActivity(intent);
            }
        });
        mPresenter.getHelpList(page, 10);
    }

    @Override
    public void showHelpList(HelpBean helpBean) {
        if (null != helpBean) {
            // The reported page overrides the local counter: a response for page 3 sets page to 4,
            // whatever value onLoadmore had advanced it to.
            page =helpBean.page + 1;
            // True only for a first-page response, which marks a fresh list rather than an added
            // page.
            helpCenterAdapter.setData(helpBean.page == 1, helpBean.getList());
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Sends the current page and then advances it; showHelpList later sets the same value from
        // the response.
        mPresenter.getHelpList(page++, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Forces page 1 so that a refresh always restarts the list.
        page = 1;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        // Finishes both indicators because this callback does not say which request ended.
        binding.swipeRefreshLayout.finishLoadmore();
        binding.swipeRefreshLayout.finishRefresh();
    }
}
