/*
 * Shows a two-column grid of floor-plan images that match the room, office, kitchen, toilet and
 * balcony counts passed in the intent, and returns the chosen one to the caller. onCreate reads
 * the counts and asks the presenter for matching styles, and getDataSuccess fills the adapter. A
 * tap on a grid item stores its pic and path and marks only that item as selected. Confirm refuses
 * to close until an image is chosen, then finishes with RESULT_OK and both values as extras.
 */
package com.evdevex.ershoufang.manage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.HouseStyle;
import com.evdevex.ershoufang.bean.HouseStyleBean;
import com.evdevex.ershoufang.databinding.ActivitySelectionUnitBinding;
import com.evdevex.ershoufang.manage.adapter.SelectionUnitAdapter;
import com.evdevex.ershoufang.manage.presenter.SelectionUnitPresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class SelectionUnitActivity extends BaseActivity<SelectionUnitPresenter, SelectionUnitPresenter.SelectionUnitView>
        implements View.OnClickListener, SelectionUnitPresenter.SelectionUnitView {

    private ActivitySelectionUnitBinding binding;
    private SelectionUnitAdapter selectionUnitAdapter;

    /**
     * choosePic gets the item's getPic value and pic gets its getPath value, and a null choosePic
     * means the user has not chosen anything yet.
     */
    private String choosePic = null;
    private String pic = null;

    /**
     * Every count is read back in onCreate with 0 as its default, so an absent extra is sent to
     * the presenter as 0.
     */
    public static Intent startGoIntent(Context context, int house_room, int house_office, int house_hutch, int house_toilet, int house_balcony) {
        Intent intent = new Intent(context, SelectionUnitActivity.class);
        intent.putExtra("house_room", house_room);
        intent.putExtra("house_office", house_office);
        intent.putExtra("house_hutch", house_hutch);
        intent.putExtra("house_toilet", house_toilet);
        intent.putExtra("house_balcony", house_balcony);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selection_unit);
        binding.selectRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 20));
        binding.selectRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.selectRecyclerView.setAdapter(selectionUnitAdapter = new SelectionUnitAdapter(this));

        selectionUnitAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HouseStyleBean>() {
            @Override
            public void onItemClick(int position, HouseStyleBean houseStyleBean) {
                choosePic = houseStyleBean.getPic();
                pic = houseStyleBean.getPath();

                // Clearing every other item's flag keeps only one item selected, and
                // notifyDataSetChanged redraws all cells because two of them may have changed.
                for (int i = 0; i < selectionUnitAdapter.getItemCount(); i++) {
                    if (position == i) {
                        selectionUnitAdapter.getItem(i).setiSelected(true);
                    } else {
                        selectionUnitAdapter.getItem(i).setiSelected(false);
                    }
                }
                selectionUnitAdapter.notifyDataSetChanged();
            }
        });

        binding.tvConfirm.setOnClickListener(this);
        int house_room = getIntent().getIntExtra("house_room", 0);
        int house_office = getIntent().getIntExtra("house_office", 0);
        int house_hutch = getIntent().getIntExtra("house_hutch", 0);
        int house_toilet = getIntent().getIntExtra("house_toilet", 0);
        int house_balcony = getIntent().getIntExtra("house_balcony", 0);
        mPresenter.getHouseStyle(house_room, house_office, house_hutch, house_toilet, house_balcony);
    }

    @Override
    public SelectionUnitPresenter createPresenter() {
        return new SelectionUnitPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Only choosePic is checked, since the two values are always set together in the item
            // click handler.
            if (choosePic == null) {
                toast("请选择一张户型");
                return;
            }

            Intent intent = new Intent();
            // The caller reads the chosen image from the "choosePic" and "pic" extras in its
            // activity result.
            intent.putExtra("choosePic", choosePic);
            intent.putExtra("pic", pic);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void getDataSuccess(HouseStyle houseStyle) {
        // A null response leaves the current grid unchanged.
        if (houseStyle == null) return;
        selectionUnitAdapter.setData(houseStyle.getPics());
    }
}
