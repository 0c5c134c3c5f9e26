/*
 * Shows each FilterMoreBean as a titled section whose options appear in a nested four-column
 * multi-choice grid.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.FilterMoreBean;
import com.evdevex.ershoufang.databinding.ItemDropMenuMoreBinding;
import com.evdevex.ershoufang.util.DividerGridItemDecoration;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class DropMemuMoreAdapter extends BaseDataBindingRecyclerAdapter<ItemDropMenuMoreBinding, FilterMoreBean> {

    private Context context;

    public DropMemuMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseDataBindingRecyclerAdapter.ViewHolder<ItemDropMenuMoreBinding> holder, FilterMoreBean item) {
        holder.binding.tvTitle.setText(item.getTitle());
        // A fresh layout manager and a fresh item adapter are set on every bind, so no nested grid
        // state carries over from the item a recycled row showed before.
        holder.binding.rvItemContentList.setLayoutManager(new GridLayoutManager(context,4));
        // Decorations stay on a recycled RecyclerView, so the divider is added only on the first
        // bind; adding it every time would stack dividers.
        if (holder.binding.rvItemContentList.getItemDecorationCount()==0){
            holder.binding.rvItemContentList.addItemDecoration(new DividerGridItemDecoration(ContextCompat.getDrawable(context,R.drawable.drop_menu_gride_devider)));
        }
        DropMemuMoreItemAdapter adapter=new DropMemuMoreItemAdapter(context,false);
        holder.binding.rvItemContentList.setAdapter(adapter);
        adapter.addData(item.getItems());
    }
}
