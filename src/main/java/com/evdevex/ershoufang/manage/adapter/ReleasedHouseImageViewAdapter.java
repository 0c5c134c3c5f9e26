/*
 * Binds one album photo in the horizontal strip of each published-house row and loads it with 4 dp
 * rounded corners.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.bean.AlbumBean;
import com.evdevex.ershoufang.databinding.ItemReleasedHouseImageBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ReleasedHouseImageViewAdapter extends BaseDataBindingRecyclerAdapter<ItemReleasedHouseImageBinding, AlbumBean> {
    private Context mContext;

    public ReleasedHouseImageViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemReleasedHouseImageBinding> holder, AlbumBean item) {
        holder.binding.setItem(item);
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(DpUtil.dp2Px(4, mContext), 0));
        // The image is loaded with the context given to the constructor, not the view, so loading
        // follows that context's lifecycle.
        Glide.with(mContext).load(item.getPath()).apply(options).into(holder.binding.ivReleasedHouse);
    }
}
