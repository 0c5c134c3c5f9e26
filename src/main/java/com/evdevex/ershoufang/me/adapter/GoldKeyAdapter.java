/*
 * Binds gold key rows in a RecyclerView through data binding. The base adapter supplies a holder
 * carrying ItemGoldKeyManageBinding, and onBindViewHolder passes each GoldKeyItemBean into the
 * layout's item variable.
 */
package com.evdevex.ershoufang.me.adapter;

import android.content.Context;

import com.evdevex.ershoufang.bean.GoldKeyItemBean;
import com.evdevex.ershoufang.databinding.ItemGoldKeyManageBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * @function : 金钥匙adapter
 */
public class GoldKeyAdapter extends BaseDataBindingRecyclerAdapter<ItemGoldKeyManageBinding, GoldKeyItemBean> {

    private Context mContext;

    public GoldKeyAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }


    @Override
    public void onBindViewHolder(ViewHolder<ItemGoldKeyManageBinding> holder, GoldKeyItemBean goldKeyItemBean) {
        holder.binding.setItem(goldKeyItemBean);
    }

}
