/*
 * Binds help centre rows in a RecyclerView through data binding. The base adapter supplies a
 * holder carrying ItemHelpCenterBinding, and onBindViewHolder passes each HelpItemBean into the
 * layout's item variable.
 */
package com.evdevex.ershoufang.me.adapter;

import android.content.Context;

import com.evdevex.ershoufang.bean.HelpItemBean;
import com.evdevex.ershoufang.databinding.ItemHelpCenterBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * @function : 帮助中心adapter
 */
public class HelpCenterAdapter extends BaseDataBindingRecyclerAdapter<ItemHelpCenterBinding, HelpItemBean> {

    private Context mContext;

    public HelpCenterAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }


    @Override
    public void onBindViewHolder(ViewHolder<ItemHelpCenterBinding> holder, HelpItemBean helpItemBean) {
        holder.binding.setItem(helpItemBean);
    }

}
