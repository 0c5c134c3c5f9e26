/*
 * Lists the user's appointment orders for one status, chosen by the flag argument, with
 * pull-to-refresh, paging in steps of 10 and a batch-delete edit mode. The first time the fragment
 * becomes visible it calls autoRefresh, whose onRefresh resets page to 1 and calls loadData.
 * MyOrderPresenter answers through showMyOrder, which fills the adapter and toggles the empty
 * view, and dismissLoading stops both spinners. A host switches edit mode with setEditShow, and
 * the global and per-item checkboxes keep each other in step through the isItemCheck guard. Delete
 * sends the checked order ids to doOporder, and OporderSuccess updates the adapter and notifies
 * the ChangeOptionsItemlistener.
 */
package com.evdevex.ershoufang.manage.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.LazyLoadFragment;
import com.evdevex.ershoufang.bean.BasePageBean;
import com.evdevex.ershoufang.bean.MyOrderBean;
import com.evdevex.ershoufang.databinding.FragmentMyOrderBinding;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.home.activity.TalkLocationActivity;
import com.evdevex.ershoufang.manage.activity.OrderDetailActivity;
import com.evdevex.ershoufang.manage.adapter.MyOrderAdapter;
import com.evdevex.ershoufang.manage.presenter.MyOrderPresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 描述  我的预约订单的fragment
 */

public class MyOrderFragment extends LazyLoadFragment<MyOrderPresenter, MyOrderPresenter.MyOrderView> implements MyOrderPresenter.MyOrderView, OnRefreshLoadmoreListener, View.OnClickListener {
    /**
     * Flag values. loadData sends each one to the server as the status string "1" to "4".
     */
    public static final int NEWADD = 1;
    public static final int SERVICE = 2;
    public static final int PAY = 3;
    public static final int COMPELETE = 4;
    /**
     * Intent extra set to true when the empty-state button opens MainActivity.
     */
    public static final String GOHOME_KEY = "gohome";

    private FragmentMyOrderBinding binding;
    private MyOrderAdapter myOrderAdapter;
    /**
     * 1-based page number. onRefresh resets it to 1, and onLoadmore increments it before each
     * request.
     */
    private int page = 1;
    /**
     * Only read and written through isEditing()/setEditing(). The edit state that gates clicks and
     * checkboxes is the adapter's own, set in setEditShow.
     */
    private boolean isEditing = false;

    /**
     * Copied from the arguments in loadData, which runs before any item exists, so the item click
     * handler can read it.
     */
    private int flag;

    /**
     * True while the per-item listener sets the global checkbox, so that change is not treated as
     * a user select-all or clear-all.
     */
    private boolean isItemCheck;
    private ChangeOptionsItemlistener changeOptionsItemlistener;

    public static MyOrderFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    @Override
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is reused when the view is recreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs only once, because it creates the adapter. This keeps a recreated view
        // from getting a second item decoration and duplicate listeners.
        if (myOrderAdapter == null) {
            initView();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // autoRefresh fires onRefresh, which loads page 1.
        binding.swipeRefreshLayout.autoRefresh();
    }


    private void loadData() {
        // A flag outside 1 to 4, including the default 0, matches no case, so no request is sent
        // and the spinner waits on dismissLoading.
        flag = getArguments().getInt("flag", 0);
        switch (flag) {
            case NEWADD:
                // Page size is 10 for every status.
                mPresenter.getMyorder(page, 10, "1");
                break;

            case SERVICE:
                mPresenter.getMyorder(page, 10, "2");
                break;

            case PAY:
                mPresenter.getMyorder(page, 10, "3");
                break;

            case COMPELETE:
                mPresenter.getMyorder(page, 10, "4");
                break;
        }
    }

    private void initView() {
        binding.myOrderRecyclerView.setAdapter(myOrderAdapter = new MyOrderAdapter(getContext(), getArguments().getInt("flag", 0)));
        binding.myOrderRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        myOrderAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<MyOrderBean>() {
            @Override
            public void onViewClick(View view, int position, final MyOrderBean recyclerBean) {
                try {
                    BaseProtocolFragment baseProtocolFragment = BaseProtocolFragment.newInstance("http://www.rules-site.example/app/wap/rule_place", "预约地点", "choose_talk");
                    baseProtocolFragment.show(getActivity().getSupportFragmentManager(), "protocol");
                    baseProtocolFragment.setFirmLickListener(new BaseProtocolFragment.FirmLickListener() {
                        @Override
                        public void onFirmLickListener() {
                            TalkLocationActivity.startGo(getActivity(), true, recyclerBean.getA_orderid(), recyclerBean.getHouseid());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        myOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MyOrderBean>() {
            @Override
            public void onItemClick(int position, MyOrderBean recyclerBean) {
                // Taps are ignored in edit mode. SERVICE orders open the house page by house id,
                // and all other statuses open the order detail by order id.
                if (!myOrderAdapter.isEditing()) {
                    if (flag == SERVICE) {
                        HouseInfoActivity.startGo(getContext(), recyclerBean.getHouseid());
                    } else {
                        startActivity(OrderDetailActivity.startGoIntent(getContext(), recyclerBean.getA_orderid()));
                    }
                }
            }
        });

        binding.cbGlobalEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips changes made by the per-item listener below.
                if (isItemCheck) {
                    return;
                }
                // Acts only in edit mode. Checking selects every row. Unchecking clears every row
                // and redraws the list with notifyDataSetChanged.
                if (myOrderAdapter.isEditing()) {
                    if (isChecked) {
                        myOrderAdapter.setAllCheck();
                    } else {
                        myOrderAdapter.clearAllCheck();
                        myOrderAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        myOrderAdapter.setOnChenkedChangedListener(new MyOrderAdapter.OnChenkedChangedListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // The guard is raised around setChecked so the global listener leaves the items
                // alone. For example, unchecking one of three checked rows unchecks the global box
                // but keeps the other two checked.
                isItemCheck = true;
                if (myOrderAdapter.checkAllChecked()) {
                    binding.cbGlobalEdit.setChecked(true);
                } else {
                    binding.cbGlobalEdit.setChecked(false);
                }
                isItemCheck = false;
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOrderAdapter.getCheckSize() == 0) {
                    ToastUtil.show(getContext(), "请至少选择一项");
                    return;
                }
                // Collects the checked ids in list order. For example, checked ids 12 and 15
                // become "12,". This step only runs when at least one row is checked.
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < myOrderAdapter.getData().size(); i++) {
                    if (myOrderAdapter.getData().get(i).isCheck()) {
                        ids.append(myOrderAdapter.getData().get(i).getA_orderid()).append(",");
                    }
                }
                // Drops the trailing comma, so the example above becomes "12,15".
                if (ids.toString().endsWith(",")) {
                    ids.deleteCharAt(ids.length() - 1);
                }
                //进行删除操作
                String order_type = myOrderAdapter.getData().get(0).getOrder_type();
                // order_type is read from the first row and sent for all ids, since every row in
                // this list comes from the same status request.
                mPresenter.doOporder(order_type, ids.toString());
            }
        });
        binding.includeOderEmpty.tvFindHouse.setOnClickListener(this);
    }


    /**
     * VISIBLE enters edit mode with nothing checked. Any other value only leaves edit mode in the
     * adapter.
     */
    public void setEditShow(int visibility) {
        binding.rlEdit.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The global box is unchecked before the adapter enters edit mode, and the item flags
            // are cleared directly by clearAllCheck.
            binding.cbGlobalEdit.setChecked(false);
            myOrderAdapter.clearAllCheck();
            myOrderAdapter.setEditing(true);
        } else {
            myOrderAdapter.setEditing(false);
        }
    }


    @Override
    public void showMyOrder(BasePageBean<MyOrderBean> myOrderBeanBasePageBean) {
        // The first argument is true only for page 1. The empty view depends on the adapter's
        // total data, not on the size of this page.
        myOrderAdapter.setData(page == 1, myOrderBeanBasePageBean.getList());
        if (myOrderAdapter.getData().size() == 0) {
            binding.includeOderEmpty.getRoot().setVisibility(View.VISIBLE);
            binding.myOrderRecyclerView.setVisibility(View.GONE);
        } else {
            binding.includeOderEmpty.getRoot().setVisibility(View.GONE);
            binding.myOrderRecyclerView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advances the page before the request, so the next request asks for the following 10
        // rows.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are finished because the same callback ends either a refresh or a load-more.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void OporderSuccess(String msg) {
        toast(msg);
        // removeCheck is applied to the adapter, then the host's listener, if any, is told that
        // the list changed.
        myOrderAdapter.removeCheck();
        if (changeOptionsItemlistener != null) {
            changeOptionsItemlistener.changeOnOptionsItem();
        }
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public MyOrderFragment setOnChangeOptionsItem(ChangeOptionsItemlistener changeOptionsItemlistener) {
        this.changeOptionsItemlistener = changeOptionsItemlistener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's find-house button is routed here.
        switch (v.getId()) {
            case R.id.tv_find_house:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra(GOHOME_KEY, true);
                startActivity(intent);
                break;
        }
    }


    public interface ChangeOptionsItemlistener {
        void changeOnOptionsItem();
    }
}
