/*
 * Edits the "more" filters of a FilterCategory passed in by the caller. onCreate turns its
 * property, direction, decoration and production groups into FilterMoreBean rows of LabItems,
 * which DropMemuMoreAdapter displays and toggles. Reset clears every LabItem on screen only.
 * Confirm copies each LabItem's check state back to the matching son, by index, inside the same
 * FilterCategory. It then returns that object under MORE_DATA_RESULT_KEY with result code
 * MORE_DATA_RESULT.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.BaseCategoryBean;
import com.evdevex.ershoufang.bean.FilterCategory;
import com.evdevex.ershoufang.bean.FilterMoreBean;
import com.evdevex.ershoufang.bean.LabItem;
import com.evdevex.ershoufang.bean.SonBean;
import com.evdevex.ershoufang.databinding.ActivityDropMenuMoreBinding;
import com.evdevex.ershoufang.home.adapter.DropMemuMoreAdapter;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选下拉
 * 更多规则
 */
public class DropMenuMoreActivity extends BaseActivity implements View.OnClickListener {
    ActivityDropMenuMoreBinding binding;
    public static final String MORE_DATA_KEY = "key";
    public static final String MORE_DATA_RESULT_KEY = "result";
    /**
     * Result code 0x07 is used instead of RESULT_OK, so the caller must compare against this
     * constant.
     */
    public static final int MORE_DATA_RESULT = 0x07;

    /**
     * Type tags stored on each FilterMoreBean. On confirm they tell which group of filterCategory
     * a row writes back to.
     */
    public static final String TYPE_PROPERTY = "property";
    public static final String TYPE_DECORATION = "decoration";
    public static final String TYPE_DIRECTION = "direction";
    public static final String TYPE_PRODUCTION = "production";

    /**
     * The same list is handed to the adapter, so reset edits its items in place and only has to
     * notify the adapter.
     */
    private List<FilterMoreBean> mList = new ArrayList<>();
    private DropMemuMoreAdapter dropMemuMoreAdapter;
    private FilterCategory filterCategory;

    /**
     * Starts the screen with request code 4, which the calling activity receives in
     * onActivityResult.
     */
    public static void startGo(Activity activity, FilterCategory filterCategory) {
        Intent intent = new Intent(activity, DropMenuMoreActivity.class);
        intent.putExtra(MORE_DATA_KEY, filterCategory);
        activity.startActivityForResult(intent, 4);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drop_menu_more);
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvContentList.setAdapter(dropMemuMoreAdapter = new DropMemuMoreAdapter(this));
        // "key" is the same string as MORE_DATA_KEY.
        filterCategory = (FilterCategory) getIntent().getSerializableExtra("key");
        // With no category the list stays empty and confirm returns early, so no result is set.
        if (filterCategory != null) {
            BaseCategoryBean property = filterCategory.getProperty();
            BaseCategoryBean direction = filterCategory.getDirection();
            BaseCategoryBean decoration = filterCategory.getDecoration();
            BaseCategoryBean production = filterCategory.getProduction();
            // Rows appear in this order: property, direction, decoration, production. Each row
            // keeps its type tag, so confirm does not depend on this order.
            mList.add(new FilterMoreBean(property.getName(), getLabItems(property), TYPE_PROPERTY));
            mList.add(new FilterMoreBean(direction.getName(), getLabItems(direction), TYPE_DIRECTION));
            mList.add(new FilterMoreBean(decoration.getName(), getLabItems(decoration), TYPE_DECORATION));
            mList.add(new FilterMoreBean(production.getName(), getLabItems(production), TYPE_PRODUCTION));
        }
        dropMemuMoreAdapter.setData(mList);
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @NonNull
    private List<LabItem<SonBean>> getLabItems(BaseCategoryBean property) {
        List<LabItem<SonBean>> propertyList = new ArrayList<>();
        List<SonBean> propertySon = property.getSon();
        int propertySize = propertySon == null ? 0 : propertySon.size();
        for (int i = 0; i < propertySize; i++) {
            propertyList.add(new LabItem<SonBean>(propertySon.get(i), propertySon.get(i).getName(), propertySon.get(i).getChecked()));
        }
        return propertyList;
    }


    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                //重置
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mList.get(i).getItems().size(); j++) {
                        mList.get(i).getItems().get(j).setCheck(false);
                    }
                }
                dropMemuMoreAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                if (filterCategory == null) return;
                // Item j is written back to son j of its group, which holds because getLabItems
                // built the items in son order. For example, a checked item 2 in the direction row
                // sets direction's third son to true.
                for (int i = 0; i < mList.size(); i++) {
                    String type = mList.get(i).getType();
                    for (int j = 0; j < mList.get(i).getItems().size(); j++) {
                        if (mList.get(i).getItems().get(j).isCheck()) {
                            //选择结果赋值
                            if (TYPE_PROPERTY.equals(type)) {
                                filterCategory.getProperty().getSon().get(j).setChecked(true);
                            } else if (TYPE_DECORATION.equals(type)) {
                                filterCategory.getDecoration().getSon().get(j).setChecked(true);
                            } else if (TYPE_DIRECTION.equals(type)) {
                                filterCategory.getDirection().getSon().get(j).setChecked(true);
                            } else if (TYPE_PRODUCTION.equals(type)) {
                                filterCategory.getProduction().getSon().get(j).setChecked(true);
                            }
                        } else {
                            //取消选择
                            if (TYPE_PROPERTY.equals(type)) {
                                filterCategory.getProperty().getSon().get(j).setChecked(false);
                            } else if (TYPE_DECORATION.equals(type)) {
                                filterCategory.getDecoration().getSon().get(j).setChecked(false);
                            } else if (TYPE_DIRECTION.equals(type)) {
                                filterCategory.getDirection().getSon().get(j).setChecked(false);
                            } else if (TYPE_PRODUCTION.equals(type)) {
                                filterCategory.getProduction().getSon().get(j).setChecked(false);
                            }
                        }
                    }
                }
                // The category sent back is the object received from the intent, now changed in
                // place.
                Intent intent = new Intent();
                intent.putExtra(MORE_DATA_RESULT_KEY, filterCategory);
                setResult(MORE_DATA_RESULT, intent);
                finish();
                break;

        }
    }
}
