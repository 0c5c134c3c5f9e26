/*
 * Lets the user pick one or more complaint categories and enter a description, then sends both to
 * the presenter. onCreate asks the presenter for the categories. getComplain renders them as
 * selectable tags and records the current selection as a comma-joined string. sumbitProblem checks
 * that string and the description before calling addComplain, and addSuccess shows the returned
 * message and closes the screen.
 */
package com.evdevex.ershoufang.me.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.BaseListResult;
import com.evdevex.ershoufang.bean.ComplaintBean;
import com.evdevex.ershoufang.databinding.ActivityComplaintBinding;
import com.evdevex.ershoufang.me.adapter.ComplaintTagAdadpter;
import com.evdevex.ershoufang.me.presenter.ComplaintPresenter;
import com.evdevex.ershoufang.widget.flexbox.OnFlexboxSubscribeListener;

import java.util.List;

public class ComplaintActivity extends BaseActivity<ComplaintPresenter, ComplaintPresenter.ComplaintView> implements ComplaintPresenter.ComplaintView {
    private ActivityComplaintBinding binding;

    private ComplaintTagAdadpter complaintTagAdadpter;
    /**
     * Comma-joined names of the selected tags, rebuilt on each selection change. An empty value
     * means nothing is selected and blocks submission.
     */
    private String complainid = "";

    @Override
    public ComplaintPresenter createPresenter() {
        return new ComplaintPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint);
        mPresenter.getComplain();

    }

    @Override
    public void getComplain(BaseListResult<ComplaintBean> result) {
        complaintTagAdadpter = new ComplaintTagAdadpter(this, result.getList());
        binding.flexbox.setAdapter(complaintTagAdadpter);
        // Called with the full current selection each time, so the string is rebuilt from scratch.
        // A selection named A and B becomes "A,B", and an empty selection yields an empty string.
        complaintTagAdadpter.setOnSubscribeListener(new OnFlexboxSubscribeListener<ComplaintBean>() {
            @Override
            public void onSubscribe(List<ComplaintBean> result) {
                StringBuilder sb = new StringBuilder();
                for (ComplaintBean bean : result) {
                    // The comma goes before every name except the first, so no leading or trailing
                    // separator appears.
                    if (sb.length() > 0) {
                        sb.append(",");
                        sb.append(bean.getName());
                    } else {
                        sb.append(bean.getName());
                    }
                }
                complainid = sb.toString();
            }
        });
    }

    public void sumbitProblem(View view) {
        if (TextUtils.isEmpty(complainid)) {
            toast("请选择问题类型");
            return;
        }
        // The description is read from the binding's description variable, not from a view.
        if (TextUtils.isEmpty(binding.getDescription())) {
            toast("请输入问题描述");
            return;
        }
        mPresenter.addComplain(complainid, binding.getDescription());

    }

    @Override
    public void addSuccess(String message) {
        toast(message);
        finish();
    }
}
