/*
 * Renders LabItem options as checkboxes and writes each toggle back into the item's check flag. It
 * works in single-choice mode, in unlimited multi-choice mode, or in multi-choice mode capped at
 * limitMax.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.evdevex.ershoufang.bean.LabItem;
import com.evdevex.ershoufang.databinding.ItemDropMenuMoreItemBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class DropMemuMoreItemAdapter extends BaseDataBindingRecyclerAdapter<ItemDropMenuMoreItemBinding, LabItem> {
    private Context context;
    private boolean isSingle;
    /**
     * A value of -1 means no cap, which is what the two-argument constructor passes.
     */
    private int limitMax = -1;
    public DropMemuMoreItemAdapter(Context context, boolean isSingle) {
        this(context,isSingle,-1);
    }

    public DropMemuMoreItemAdapter(Context context, boolean isSingle, int limitMax) {
        this.context = context;
        this.isSingle = isSingle;
        this.limitMax = limitMax;
    }

    private boolean onBind;//避免初始化的过程触发多次绑定其它item数据；
    @Override
    public void onBindViewHolder(ViewHolder<ItemDropMenuMoreItemBinding> holder, LabItem item) {
        // setChecked can fire the listener that an earlier bind left on a recycled checkbox. The
        // flag skips notifyDataSetChanged for that call.
        onBind = true;
        holder.binding.cbLabel.setChecked(item.isCheck());
        onBind =false;
        holder.binding.cbLabel.setText(item.getContent());
        holder.binding.cbLabel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                int pos = holder.getAdapterPosition();
                // Single-choice mode clears every item before the tapped one is set, which also
                // makes the cap count below start from zero.
                if (isSingle&& checked){
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setCheck(false);
                    }
                }
                //不为-1说明要限制数量
                if (checked&&limitMax!=-1&&!getData().get(pos).isCheck()){
                    // Counts the items already checked. With limitMax 2 and two items checked, a
                    // third tap leaves its item unchecked, and the rebind below turns its box back
                    // off.
                    int nub=0;
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).isCheck()){
                            nub++;
                        }
                    }
                    if (nub>=limitMax){
                        getData().get(pos).setCheck(false);
                    }else {
                        getData().get(pos).setCheck(true);
                    }
                }else {
                    getData().get(pos).setCheck(checked);
                }
                if (!onBind){
                    notifyDataSetChanged();
                }
            }
        });
    }
}
