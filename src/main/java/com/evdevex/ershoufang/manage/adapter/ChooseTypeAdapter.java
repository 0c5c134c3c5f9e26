/*
 * Shows a list of type options, each row filled entirely through its data binding.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evdevex.ershoufang.bean.SonBean;
import com.evdevex.ershoufang.databinding.ItemChooseTypeBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class ChooseTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemChooseTypeBinding, SonBean> {
    private Context mContext;

    public ChooseTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemChooseTypeBinding> holder, SonBean item) {
        // No view is set by hand, so every field shown comes from the item layout's binding
        // expressions.
        holder.binding.setItem(item);
    }
}
