/*
 * Lets the user choose a residential-area name from the villages in the Category passed as
 * "category", or type a name freely. The list narrows as the user types: afterTextChanged hands
 * the current text to the adapter as its tag and reloads the adapter with either the full list or
 * the matching villages. Tapping a village returns its name, id, address and a true "isvallge"
 * flag. Confirming typed text returns only "QuarterName".
 */
package com.evdevex.ershoufang.manage.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.bean.VillageBean;
import com.evdevex.ershoufang.databinding.ActivityChooseQuarterNameBinding;
import com.evdevex.ershoufang.manage.adapter.ChooseQuarterAdapter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseQuarterNameActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private ActivityChooseQuarterNameBinding binding;

    private ChooseQuarterAdapter chooseQuarterAdapter;
    private Category category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_choose_quarter_name);
        category = (Category) getIntent().getSerializableExtra("category");
        binding.quarterList.addItemDecoration(new SpacingItemDecoration(this, 0,2));
        binding.quarterList.setAdapter(chooseQuarterAdapter = new ChooseQuarterAdapter(this));
        chooseQuarterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VillageBean>() {
            @Override
            public void onItemClick(int position, VillageBean data) {
                Intent intent = new Intent();
                intent.putExtra("QuarterName",data.getName());
                intent.putExtra("villageid",data.getId());
                intent.putExtra("addr",data.getAddr());
                // This flag, along with the id and address, appears only in results picked from
                // the list. The typed-text result in onClick sends none of them, so a caller can
                // tell the two kinds of result apart.
                intent.putExtra("isvallge",true);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // Starts with every village shown before any text is typed.
        chooseQuarterAdapter.setData(category.getVillage());
        binding.etSearch.addTextChangedListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // The adapter receives the raw text as its tag before its data is replaced.
        chooseQuarterAdapter.setTag(str);
        // Clearing the text restores the full village list.
        if (TextUtils.isEmpty(str)) {
            chooseQuarterAdapter.setData(category.getVillage());
        } else {
            List<VillageBean> vil = new ArrayList<>();
            for (VillageBean villageBean : category.getVillage()) {
                // This is a case-sensitive substring match on the untrimmed text. For example,
                // "Park" matches "Green Park" but "park" does not, and " Park" with a leading
                // space misses "Parkview".
                if (villageBean.getName().contains(s)) {
                    vil.add(villageBean);
                }
            }
            chooseQuarterAdapter.setData(vil);
        }

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // hint toast instead of returning a result.
                String quartername = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(quartername)) {
                    toast(getString(R.string.home_search_hint));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("QuarterName",quartername);
                // Only the name goes back; typed names carry no village id or address.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
