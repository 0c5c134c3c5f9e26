/*
 * Binds each HouseInfoBase to its row by passing the item to the generated binding. The adapter
 * sets no views itself.
 */
package com.evdevex.ershoufang.home.adapter;

import com.evdevex.ershoufang.bean.HouseInfoBase;
import com.evdevex.ershoufang.databinding.ItemHouseInfoBaseBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class HouseBaseMessageAdapter extends BaseDataBindingRecyclerAdapter<ItemHouseInfoBaseBinding, HouseInfoBase> {
    @Override
    public void onBindViewHolder(BaseDataBindingRecyclerAdapter.ViewHolder<ItemHouseInfoBaseBinding> holder, HouseInfoBase item) {
        holder.binding.setItem(item);
    }
}
