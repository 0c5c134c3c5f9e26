/*
 * Lists the house records of the type given in the "recordType" extra, ten per page, in a
 * refreshable list backed by HouseRecordAdapter. Refresh and load-more ask the presenter for a
 * page. showRecord then replaces the list for page 1 and appends later pages, and dismissLoading
 * ends both spinners. In manage mode, the global check box and the per-row boxes keep each other
 * in step through the isItemCheck guard. The delete button joins the checked ids and asks the
 * presenter to delete them. A successful delete removes the checked rows and leaves manage mode.
 */
package com.evdevex.ershoufang.manage.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseListActivity;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.MyRecordBean;
import com.evdevex.ershoufang.databinding.ActivityMyRecordsBinding;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.manage.adapter.HouseRecordAdapter;
import com.evdevex.ershoufang.manage.presenter.HouseRecordPresenter;
import com.evdevex.ershoufang.net.service.ManageService;
import com.evdevex.ershoufang.widget.MyLoadingLayoutView;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 我的足迹 / 我的收藏: the records of the "recordType" extra (browse or collection), paged, with a
 * "manage" mode that deletes the checked records.
 */
public class MyRecordsActivity extends BaseListActivity<HouseRecordPresenter, HouseRecordPresenter.HouseRecordView>
        implements HouseRecordPresenter.HouseRecordView, OnRefreshLoadmoreListener {

    private ActivityMyRecordsBinding binding;
    private HouseRecordAdapter houseRecordAdapter;
    /**
     * Also sent with every page request, so refresh and load-more keep to one record type.
     */
    private String recordType;
    /**
     * Pages are counted from 1. onRefresh resets to 1, and onLoadmore adds one before loading.
     */
    private int page = 1;
    /**
     * Set while a row change pushes its state to the global box, so the global box's listener
     * ignores that call.
     */
    private boolean isItemCheck;
    /**
     * Null until the options menu is created, which is why setEditing checks it.
     */
    private MenuItem menuItem;

    @Override
    public HouseRecordPresenter createPresenter() {
        return new HouseRecordPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_records);
        recordType = getIntent().getStringExtra("recordType");
        // Any value other than the collect type, including a missing extra, gives the 我的足迹 title.
        setTitle(TextUtils.equals(recordType, ManageService.TYPE_COLLECT) ? "我的收藏" : "我的足迹");
        binding.myCollectionRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.myCollectionRecyclerView.setAdapter(houseRecordAdapter = new HouseRecordAdapter(this));
        // This activity handles both pull-to-refresh and load-more.
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        houseRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MyRecordBean>() {
            @Override
            public void onItemClick(int position, MyRecordBean data) {
                // In manage mode a tap only ticks rows.
                if (!houseRecordAdapter.isEditing()) {
                    // Opens the house detail using the record's id.
                    HouseInfoActivity.startGo(MyRecordsActivity.this, data.getId());
                }
            }
        });
        binding.cbGlobalEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignored while a row change is syncing this box.
                if (isItemCheck) {
                    return;
                }
                // Checking the box selects every row. Unchecking clears every row and then redraws
                // the list.
                if (isChecked) {
                    houseRecordAdapter.setAllCheck();
                } else {
                    houseRecordAdapter.clearAllCheck();
                    houseRecordAdapter.notifyDataSetChanged();
                }
            }
        });
        houseRecordAdapter.setOnChenkedChangedListener(new HouseRecordAdapter.OnChenkedChangedListener() {
            @Override
            public void onCheckedChanged(int position, boolean isSelected) {
                // The guard is set before setChecked, whose listener runs synchronously when the
                // state changes, so the global listener does not select or clear all rows in
                // reply. For example, unticking one of three ticked rows unchecks the box and
                // leaves the other two ticked.
                isItemCheck = true;
                binding.cbGlobalEdit.setChecked(houseRecordAdapter.checkAllChecked());
                isItemCheck = false;
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the user is warned and no request is sent.
                if (houseRecordAdapter.getCheckSize() == 0) {
                    toast("请至少选择一项");
                    return;
                }
                // The checked record ids joined with commas, e.g. "5,8".
                StringBuilder ids = new StringBuilder();
                // Walks the adapter's current data in order, so the ids follow row order.
                for (MyRecordBean bean : houseRecordAdapter.getData()) {
                    if (bean.isCheck()) {
                        ids.append(bean.getA_id()).append(",");
                    }
                }
                // Drops the trailing comma, turning "5,8," into "5,8".
                ids.deleteCharAt(ids.length() - 1);
                // oprecord hands its first argument on as the type and its second as the record ids.
                mPresenter.oprecord(ManageService.TYPE_DELETE, ids.toString());
            }
        });
        // Fires onRefresh, which loads page 1.
        binding.swipeRefreshLayout.autoRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage, menu);
        // Kept so setEditing can switch the title between manage and finish.
        menuItem = menu.findItem(R.id.menu_manage);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_manage) {
            // Toggles manage mode on and off.
            setEditing(!houseRecordAdapter.isEditing());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Manage mode shows the edit bar with nothing checked; leaving it hides the bar.
     */
    private void setEditing(boolean editing) {
        // Skipped when called before the menu exists.
        if (menuItem != null) {
            menuItem.setTitle(editing ? R.string.finish_menu : R.string.manage_menu);
        }
        binding.rlEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (editing) {
            // Unchecks the global box before clearing the rows. isItemCheck is false here, so if
            // the box was checked, its listener also runs clearAllCheck and redraws.
            binding.cbGlobalEdit.setChecked(false);
            houseRecordAdapter.clearAllCheck();
        }
        // The adapter learns the mode last, after the checks are cleared.
        houseRecordAdapter.setEditing(editing);
    }

    @Override
    public void showRecord(BasePageBean<MyRecordBean> beans) {
        // page still holds the value sent with the request, so a page-1 reply passes true and any
        // later page passes false.
        houseRecordAdapter.setData(page == 1, beans.getList());
        notifyData();
    }

    @Override
    public void opRecordSuccess(String message) {
        toast(message);
        // Removes the checked rows locally instead of reloading, then leaves manage mode.
        houseRecordAdapter.removeCheck();
        setEditing(false);
        notifyData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Asks for ten records per page.
        mPresenter.getRecords(page, 10, recordType);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request. For example, after two load-mores following a refresh,
        // the request asks for page 3.
        page++;
        mPresenter.getRecords(page, 10, recordType);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are ended, since either a refresh or a load-more may have been running.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return houseRecordAdapter;
    }

    @Override
    public MyLoadingLayoutView getloadView() {
        return binding.myloadingView;
    }
}
