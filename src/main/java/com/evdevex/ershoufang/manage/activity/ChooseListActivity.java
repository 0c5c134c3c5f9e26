/*
 * Lets the user pick one child option from one of a Category's five lists and hands the choice
 * back to the caller. The caller passes a "title", a serialized "category" and a "position". The
 * position indexes an array of the category's lists in the order direction, decoration, property,
 * relation, production, which is the same order as the constants. Tapping a row sets a RESULT_OK
 * result holding the option's name as "title", its id as "id" and the unchanged position, then
 * closes the screen.
 */
package com.evdevex.ershoufang.manage.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.BaseCategoryBean;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.bean.SonBean;
import com.evdevex.ershoufang.databinding.ActivityChooseListBinding;
import com.evdevex.ershoufang.manage.adapter.ChooseTypeAdapter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class ChooseListActivity extends BaseActivity {

    /**
     * Which of the category's lists to show, passed as "position"; it goes back with the pick.
     */
    public static final int DIRECTION = 0;
    /**
     * Each value is an index into the lists array built in onCreate, so these constants and that
     * array must stay in the same order.
     */
    public static final int DECORATION = 1;
    public static final int PROPERTY = 2;
    public static final int RELATION = 3;
    public static final int PRODUCTION = 4;

    private ActivityChooseListBinding binding;

    private ChooseTypeAdapter chooseTypeAdapter;

    private Category category;

    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_list);
        setTitle(getIntent().getStringExtra("title"));
        category = (Category) getIntent().getSerializableExtra("category");
        // Defaults to DIRECTION (0) when the caller sends no position.
        position = getIntent().getIntExtra("position", DIRECTION);
        binding.myChooseRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 0,2));
        binding.myChooseRecyclerView.setAdapter(chooseTypeAdapter=new ChooseTypeAdapter(this));
        // A position outside 0 to 4 throws ArrayIndexOutOfBoundsException on the next line.
        BaseCategoryBean[] lists = {category.getDirection(), category.getDecoration(), category.getProperty(), category.getRelation(), category.getProduction()};
        chooseTypeAdapter.setData(lists[position].getSon());
        chooseTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SonBean>() {
            @Override
            public void onItemClick(int position, SonBean data) {
                Intent intent = new Intent();
                intent.putExtra("title",data.getName());
                intent.putExtra("id",data.getId());
                // Qualified because the listener's own position parameter, the tapped row, shadows
                // the field. The field holds the list index that the caller needs back.
                intent.putExtra("position",ChooseListActivity.this.position);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

}
