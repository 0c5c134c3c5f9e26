/*
 * Collects a request for an adviser: the community name, address, building, unit, room, owner
 * name, phone and a remark. onCreate resolves the location city through LocationCacheUtils and
 * asks the presenter for that city's category, which arrives in showCategory. Tapping the
 * community name opens ChooseQuarterNameActivity with that category, and its RESULT_OK answer
 * fills the name field. Confirm runs chekContent and, if it passes, sends every field to the
 * presenter's adviser call. adviserSuccess shows the server text and closes the screen.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.databinding.ActivityConsultancyServicesBinding;
import com.evdevex.ershoufang.home.presenter.ConsultancyServicesPresenter;
import com.evdevex.ershoufang.manage.activity.ChooseQuarterNameActivity;
import com.evdevex.ershoufang.util.LocationCacheUtils;

/**
 * 顾问服务
 */

public class ConsultancyServicesActivity extends BaseActivity<ConsultancyServicesPresenter, ConsultancyServicesPresenter.ConsultancyServicesView> implements View.OnClickListener, ConsultancyServicesPresenter.ConsultancyServicesView {
    private ActivityConsultancyServicesBinding binding;
    private String villageid;
    /**
     * Request code that matches the community picker's result in onActivityResult.
     */
    private final int CHOOSE_QUARTER = 0x3333;
    /**
     * Stays null until showCategory is called, and while it is null the community name cannot be
     * picked.
     */
    private Category category;

    public static Intent startGoIntent(Context context) {
        return new Intent(context, ConsultancyServicesActivity.class);
    }

    @Override
    public ConsultancyServicesPresenter createPresenter() {
        return new ConsultancyServicesPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultancy_services);
        binding.tvQuarterName.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        LocationCacheUtils.getLocationCity(this, this, new LocationCacheUtils.GetLocationCityListener() {
            @Override
            public void getLocationCity(CityBean cityBeanBean) {
                // With no city the category is never requested, so the community name field stays
                // inert.
                if (cityBeanBean == null) return;
                mPresenter.getCategory(cityBeanBean.getId());

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quarter_name:
                // Ignores taps until the category has loaded.
                if (category == null) return;
                Intent intent = new Intent(this, ChooseQuarterNameActivity.class);
                intent.putExtra("category", category);
                startActivityForResult(intent, CHOOSE_QUARTER);
                break;
            case R.id.tv_confirm:
                // Stops at the first empty required field, which chekContent has already announced
                // with a toast.
                if (!chekContent()) return;
                String QuarterName = binding.tvQuarterName.getText().toString();
                String address = binding.edtAddress.getText().toString().trim();
                String dong = binding.etDong.getText().toString().trim();
                String danyuan = binding.etDanyuan.getText().toString().trim();
                String shi = binding.etShi.getText().toString().trim();
                String name = binding.edtName.getText().toString().trim();
                String phone = binding.edtPhone.getText().toString().trim();
                String remark = binding.edtRemark.getText().toString().trim();

                // The presenter's argument order differs from the order the fields are read: name,
                // remark, address, owner, phone, building, unit, room.
                mPresenter.adviser(QuarterName, remark, address, name, phone, dong, danyuan, shi);
                break;
        }
    }

    /**
     * Checks fields in screen order and toasts only the first empty one before returning false.
     * Unit (etDanyuan) and room (etShi) are not checked, so they may be sent empty.
     */
    private boolean chekContent() {
        // Only the picker sets this field, so its text is not trimmed.
        if (TextUtils.isEmpty(binding.tvQuarterName.getText().toString())) {
            toast("请输入小区名");
            return false;
        }
        if (TextUtils.isEmpty(binding.edtAddress.getText().toString().trim())) {
            toast("请输入详细地址");
            return false;
        }
        if (TextUtils.isEmpty(binding.etDong.getText().toString().trim())) {
            toast("请输入栋(号)");
            return false;
        }
        if (TextUtils.isEmpty(binding.edtName.getText().toString().trim())) {
            toast("请输入业主姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.edtPhone.getText().toString().trim())) {
            toast("请输入业主手机号");
            return false;
        }
        if (TextUtils.isEmpty(binding.edtRemark.getText().toString().trim())) {
            toast("请输入备注");
            return false;
        }
        return true;
    }

    @Override
    public void showCategory(Category category) {
        this.category = category;
    }

    @Override
    public void adviserSuccess(String object) {
        toast(object);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled pick leaves the field as it was.
        if (requestCode == CHOOSE_QUARTER && resultCode == RESULT_OK) {
            String quarterName = data.getStringExtra("QuarterName");
            binding.tvQuarterName.setText(quarterName);
        }
    }
}
