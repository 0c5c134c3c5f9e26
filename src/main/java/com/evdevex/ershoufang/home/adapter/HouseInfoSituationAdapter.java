/*
 * Binds HouseInfoSituation rows through data binding and shows an image only for items flagged to
 * have one.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.ershoufang.bean.HouseInfoSituation;
import com.evdevex.ershoufang.databinding.ItemHouseinfoSituationBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class HouseInfoSituationAdapter extends BaseDataBindingRecyclerAdapter<ItemHouseinfoSituationBinding, HouseInfoSituation> {
    private Context context;

    public HouseInfoSituationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseDataBindingRecyclerAdapter.ViewHolder<ItemHouseinfoSituationBinding> holder, HouseInfoSituation item) {
        holder.binding.setItem(item);
        // Both branches set visibility because a recycled row may still carry the visibility and
        // image of the item it showed before. Glide loads the URL only when the image is shown.
        if (item.isShowImage()){
            Glide.with(context).load(item.getImageUrl()).into(holder.binding.ivSituation);
            holder.binding.ivSituation.setVisibility(View.VISIBLE);
        }else {
            holder.binding.ivSituation.setVisibility(View.GONE);
        }
    }
}
