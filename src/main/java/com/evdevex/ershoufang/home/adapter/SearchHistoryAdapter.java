/*
 * Shows search history rows through data binding. Each row's generated binding receives its
 * SearchHistory item, and the row layout's binding expressions decide what is displayed, so no
 * views are looked up by hand.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;

import com.evdevex.ershoufang.bean.SearchHistory;
import com.evdevex.ershoufang.databinding.ItemSearchHistoryBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * 文件描述：搜索历史Adapter
 */
public class SearchHistoryAdapter extends BaseDataBindingRecyclerAdapter<ItemSearchHistoryBinding, SearchHistory> {

    private Context context;


    public SearchHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemSearchHistoryBinding> holder, SearchHistory item) {
        holder.binding.setItem(item);

    }
}
