/*
 * Binds each TalkPlace into a location row showing name, address, a distance line and a thumbnail
 * that Glide loads with 2 dp rounded corners.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.TalkPlace;
import com.evdevex.ershoufang.databinding.ItemDiscussLocationBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DiscussLocationAdapter extends BaseDataBindingRecyclerAdapter<ItemDiscussLocationBinding, TalkPlace> {

    private Context context;

    public DiscussLocationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final BaseDataBindingRecyclerAdapter.ViewHolder<ItemDiscussLocationBinding> holder, TalkPlace item) {
    holder.binding.tvLccationName.setText(item.getName());
        holder.binding.tvLccationAddress.setText(item.getAddr());
        // The distance is shown as "距你" followed by getS() and "km", with no rounding or
        // formatting of the value.
        holder.binding.tvLccationDistance.setText("距你" + item.getS() + "km");
        // The same drawable serves as the placeholder while loading and as the fallback on error,
        // so a failed or missing path still fills the image slot.
        RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.load_image)
                .error(R.drawable.load_image)
                .transform(new RoundedCornersTransformation(DpUtil.dp2Px(2, context), 0));
        Glide.with(context)
            .load(item.getPath())
            .apply(options)
            .into(holder.binding.ivLocationImage);
}


}
