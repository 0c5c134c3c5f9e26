/*
 * Shows a grid of selectable areas and sends the ids the user checks to the presenter.
 * startGoIntent packs the phone number, any areas already chosen and a login flag. onCreate reads
 * those extras and asks the presenter for the area list, which arrives in setArea. setArea wraps
 * each area in a LabItem and pre-checks those whose id matches a chosen area. Confirm joins the
 * checked ids with commas and calls setAera. setAreaSuccess then returns RESULT_OK and closes the
 * screen.
 */
package com.evdevex.ershoufang.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.CityArea;
import com.evdevex.ershoufang.bean.LabItem;
import com.evdevex.ershoufang.databinding.ActivityChooseAreaBinding;
import com.evdevex.ershoufang.home.adapter.DropMemuMoreItemAdapter;
import com.evdevex.ershoufang.login.presenter.ChooseAreaPresenter;
import com.evdevex.ershoufang.util.DividerGridItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseAreaActivity extends BaseActivity<ChooseAreaPresenter, ChooseAreaPresenter.ChooseAreaView>
        implements View.OnClickListener, ChooseAreaPresenter.ChooseAreaView {

    private ActivityChooseAreaBinding binding;
    private String mobile;
    private List<CityArea> mCityAreas;
    private boolean isLogin;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as
     * ArrayList. Null is accepted, as LoginActivity passes it, and then no area starts checked.
     */
    public static Intent startGoIntent(Context context, String mobile, List<CityArea> cityAreas, boolean isLogin) {
        Intent intent = new Intent(context, ChooseAreaActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("cityAreas", (Serializable) cityAreas);
        intent.putExtra("isLogin",  isLogin);
        return intent;
    }


    @Override
    public ChooseAreaPresenter createPresenter() {
        return new ChooseAreaPresenter();
    }

    private DropMemuMoreItemAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_area);
        binding.rvItemContentList.addItemDecoration(new DividerGridItemDecoration(ContextCompat.getDrawable(this, R.drawable.drop_menu_gride_devider)));
        // The adapter is kept in a field because onClick, getCount and setArea all read its data
        // list.
        binding.rvItemContentList.setAdapter(adapter = new DropMemuMoreItemAdapter(this, false, 5));
        mobile = getIntent().getStringExtra("mobile");
        // This is an unchecked cast, and it yields null when the caller passed null.
        mCityAreas = (List<CityArea>) getIntent().getSerializableExtra("cityAreas");
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        binding.tvConfirm.setOnClickListener(this);
        // The area list comes back asynchronously through setArea, so the grid is empty until
        // then.
        mPresenter.getArea();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm is refused with a toast until at least one item is checked.
                if (getCount() < 1) {
                    toast("至少选择一个区域");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Each adapter entry is expected to be a LabItem wrapping a CityArea, as
                    // setArea builds them. Any other entry type would throw a ClassCastException
                    // here.
                    CityArea object = (CityArea) ((LabItem) adapter.getData().get(i)).getCustomObeject();
                    if (((LabItem) adapter.getData().get(i)).isCheck()) {
                        sb.append(object.getId() + ",");
                    }
                }
                // Strips the trailing separator. For example, checked ids 3 and 7 build "3,7," and
                // end up as "3,7".
                if (sb.toString().endsWith(",")) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                // The server's reply arrives in setAreaSuccess.
                mPresenter.setAera(mobile, sb.toString());
                break;
        }
    }

    /**
     * Counts the checked items by scanning the whole adapter list on every call.
     */
    private int getCount() {
        int count = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((LabItem) adapter.getData().get(i)).isCheck()) {
               count++;
            }
        }
        return count;
    }

    @Override
    public void setArea(List<CityArea> data) {
        // A null list leaves the grid untouched.
        if (data == null) {
            return;
        }
        List<LabItem> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LabItem item = new LabItem(data.get(i), data.get(i).getTitle(), false);
            // Marks the item checked when its id equals any previously chosen area's id. The inner
            // loop stops at the first match.
            if (mCityAreas != null) {
                for (int k = 0; k < mCityAreas.size(); k++) {
                    if (TextUtils.equals(mCityAreas.get(k).getId(), data.get(i).getId())) {
                        item.setCheck(true);
                        break;
                    }
                }
            }
            list.add(item);
        }
        adapter.addData(list);
    }

    @Override
    public void onBackPressed() {
        // In the login flow, back is always refused, so confirming is the only way out of the
        // screen.
        if (isLogin) {
            toast("至少选择一个区域");
            return;
        }
        if (getCount() < 1) {
            toast("至少选择一个区域");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setAreaSuccess(String data) {
        // RESULT_OK tells a caller that started this screen for a result that the areas were
        // saved.
        setResult(RESULT_OK);
        finish();
    }
}
