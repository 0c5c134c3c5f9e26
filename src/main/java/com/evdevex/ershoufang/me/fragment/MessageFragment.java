/*
 * Shows a paged list of notices, either house notices or platform notices, chosen by the "flag"
 * argument that newInstance stores. The data binding is inflated once and kept. initView attaches
 * a MessageAdapter, item spacing and the refresh listener. The first time the fragment becomes
 * visible, loadData asks NoticePresenter for the current page with 10 items per page.
 * Pull-to-refresh resets page to 1 and load-more increments it. The presenter calls showNoticeList
 * with the response and dismissLoading to stop both indicators.
 */
package com.evdevex.ershoufang.me.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.LazyLoadFragment;
import com.evdevex.ershoufang.bean.NoticeBean;
import com.evdevex.ershoufang.databinding.FragmentHouseSourceMessageBinding;
import com.evdevex.ershoufang.me.adapter.MessageAdapter;
import com.evdevex.ershoufang.me.presenter.NoticePresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * @function : 消息信息
 */
public class MessageFragment extends LazyLoadFragment<NoticePresenter, NoticePresenter.NoticeView>
        implements NoticePresenter.NoticeView, OnRefreshLoadmoreListener {
    private FragmentHouseSourceMessageBinding binding;
    private MessageAdapter messageAdapter;
    /**
     * Page to request next. It starts at 1 and is shared by the first load, refresh and load-more.
     */
    private int page = 1;

    public static MessageFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept when the view is recreated, so initView runs again on the same
        // views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_source_message, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadData();
    }

    private void loadData() {
        // getArguments must be non-null, so the fragment has to be built through newInstance. A
        // missing flag defaults to 1. A flag other than 1 or 2 sends no request.
        int flag = getArguments().getInt("flag", 1);
        //判断标识
        //1,房源消息，2,平台消息，默认为1
        switch (flag) {
            case 1://房源
                // Both branches send the page field with a limit of 10. For example, after two
                // load-mores the request carries page 3, limit 10.
                mPresenter.getHouseNotice(page, 10);
                break;
            case 2://平台
                mPresenter.getSYSNotice(page, 10);
                break;
        }
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    private void initView() {
        // The adapter must exist before any response arrives, because showNoticeList writes to it.
        // A reused binding keeps its decoration, so the spacing is added only the first time.
        binding.houseSourceRecyclerView.setAdapter(messageAdapter = new MessageAdapter(getContext()));
        if (binding.houseSourceRecyclerView.getItemDecorationCount() == 0) {
            binding.houseSourceRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 30, 10));
        }
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void showNoticeList(NoticeBean data) {
        // Whether this is the first page is taken from the response's own page, not from the
        // field, so a page-1 reply is recognised even if the field has already moved on.
        messageAdapter.setData(data.page == 1, data.getList());
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is incremented before the request, so it already holds the new value while the call
        // is in flight.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadData();
    }

    @Override
    public void dismissLoading() {
        // Both indicators are finished because either a refresh or a load-more may have started
        // the request that just ended.
        binding.swipeRefreshLayout.finishLoadmore();
        binding.swipeRefreshLayout.finishRefresh();
    }
}
