/*
 * Shows the manage tab: a toolbar pushed down below the status bar, shortcut entries for released
 * houses, orders and collections, and a list of recently browsed houses. When the view is created
 * it wires up the list and the click handlers, then asks the presenter for the first page of
 * "browse" records. The presenter answers through showRecord, which fills the adapter, and through
 * dismissLoading, which stops the refresh spinner. Pull-to-refresh repeats the same first-page
 * request. The order and collection entries, and the more-footprints entry, open their screens
 * only when the login session reports a logged-in user.
 */
package com.evdevex.ershoufang.manage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseFragment;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.MyRecordBean;
import com.evdevex.ershoufang.databinding.FragmentManageBinding;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.manage.activity.MyOrderActivity;
import com.evdevex.ershoufang.manage.activity.MyRecordsActivity;
import com.evdevex.ershoufang.manage.activity.MyReleasedHouseActivity;
import com.evdevex.ershoufang.manage.adapter.HouseRecordAdapter;
import com.evdevex.ershoufang.manage.presenter.HouseRecordPresenter;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ManageFragment extends BaseFragment<HouseRecordPresenter, HouseRecordPresenter.HouseRecordView> implements View.OnClickListener, HouseRecordPresenter.HouseRecordView, OnRefreshListener {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root view together with its current state.
     */
    private FragmentManageBinding binding;
    private HouseRecordAdapter houseRecordAdapter;
    /**
     * Set once the status bar height has been added to the toolbar margin. The binding and its
     * layout params outlive a single view, so without this flag every recreation would push the
     * toolbar down again.
     */
    private boolean statusBarMarginAdded;

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of fragment ManageFragment.
     */
    public static ManageFragment newInstance() {
        Bundle args = new Bundle();
        ManageFragment fragment = new ManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HouseRecordPresenter createPresenter() {
        return new HouseRecordPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate only the first time; after that the existing root is handed back as it is.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initStatueBar();
        // Requests page 1 with 10 items of record type "browse"; onRefresh sends the same
        // arguments.
        mPresenter.getRecords(1, 10, "browse");
    }

    private void initView() {
        // The RecyclerView can be reused together with the binding, so a divider is added only
        // when none exists yet. Otherwise dividers would pile up, one more on each recreation.
        if (binding.footRecycler.getItemDecorationCount() == 0) {
            binding.footRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        // A fresh adapter replaces any earlier one, so the list stays empty until the records
        // request answers.
        binding.footRecycler.setAdapter(houseRecordAdapter = new HouseRecordAdapter(getContext()));
        binding.footRecycler.setFocusable(false);
        binding.footRecycler.setNestedScrollingEnabled(false);
        binding.footRecycler.setHasFixedSize(true);
        binding.tvReleasedHouse.setOnClickListener(this);
        binding.tvMyOrder.setOnClickListener(this);
        binding.tvMyCollection.setOnClickListener(this);
        binding.rlMoreFootprints.setOnClickListener(this);
        binding.srlRefreshLayout.setOnRefreshListener(this);
        houseRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MyRecordBean>() {
            @Override
            public void onItemClick(int position, MyRecordBean data) {
                // Opens the detail screen for the id of the tapped record.
                HouseInfoActivity.startGo(getActivity(), data.getId());
            }
        });
    }

    private void initStatueBar() {
        // From API 19 (KitKat) the toolbar's top margin grows by the status bar height. The height
        // is added once to the margin already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !statusBarMarginAdded) {
            statusBarMarginAdded = true;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.customToolbar.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(getActivity())
                    , layoutParams.rightMargin, layoutParams.bottomMargin);
            binding.customToolbar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        // If the user is not logged in, the guarded entries do nothing and show no prompt. The
        // released-house entry does not check login.
        switch (view.getId()) {
            case R.id.rl_more_footprints:
                if (isLogin()) {
                    Intent my_browse_intent = new Intent(getContext(), MyRecordsActivity.class);
                    // The "recordType" extra chooses which list MyRecordsActivity shows: "browse"
                    // here and "collection" in the case below.
                    my_browse_intent.putExtra("recordType", "browse");
                    startActivity(my_browse_intent);
                }
                break;
            case R.id.tv_my_collection:
                if (isLogin()) {
                    Intent my_collection_intent = new Intent(getContext(), MyRecordsActivity.class);
                    my_collection_intent.putExtra("recordType", "collection");
                    startActivity(my_collection_intent);
                }
                break;
            case R.id.tv_my_order:
                if (isLogin()) {
                    Intent intent = new Intent(getContext(), MyOrderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_released_house:
                Intent intent = new Intent(getContext(), MyReleasedHouseActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Returns the default login session's state unchanged.
     */
    public boolean isLogin() {
        if (!LoginSession.getDefault().isLogin()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showRecord(BasePageBean<MyRecordBean> bean) {
        houseRecordAdapter.setData(true, bean.getList());
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both finish calls run on every dismissal, so whichever spinner the refresh layout is
        // showing stops after a request ends.
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    /**
     * This screen does nothing when a record operation succeeds.
     */
    @Override
    public void opRecordSuccess(String message) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always reloads from page 1, so a refresh replaces the list with the first 10 browse
        // records.
        mPresenter.getRecords(1, 10, "browse");
    }
}
