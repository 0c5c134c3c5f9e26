/*
 * Binds each single-choice entry to one list row by writing the entry's text into the row's text2
 * view; the base adapter handles the rest.
 */
package com.evdevex.ershoufang.dialog;

import com.evdevex.ershoufang.databinding.ItemListTextBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;

public class BottomSingleChoiceAdapter extends BaseDataBindingRecyclerAdapter<ItemListTextBinding, SingleChoicePreference.SingleChoiceBean> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemListTextBinding> holder, SingleChoicePreference.SingleChoiceBean itemData) {
        holder.binding.text2.setText(itemData.text());
    }
}
