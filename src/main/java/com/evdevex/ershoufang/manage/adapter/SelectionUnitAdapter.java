/*
 * Lists room-type options, each with a radio icon that shows whether the bean is selected.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HouseStyleBean;
import com.evdevex.ershoufang.databinding.ItemSelectUnitBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class SelectionUnitAdapter extends BaseDataBindingRecyclerAdapter<ItemSelectUnitBinding, HouseStyleBean> {
    private Context mContext;

    public SelectionUnitAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemSelectUnitBinding> holder, HouseStyleBean item) {
        holder.binding.setItem(item);
        // Both branches set the icon, so a recycled row never keeps the previous item's state. A
        // change to the selection only shows up after the row is bound again.
        if (item.isiSelected()) {
            holder.binding.ivSelectUnit.setImageResource(R.drawable.radio_selected);
        } else {
            holder.binding.ivSelectUnit.setImageResource(R.drawable.radio_normal);
        }
    }
}
