/*
 * Drives an image picker grid in which picked photos are followed by one "add" tile until the
 * limit in MaxSize is reached. getItemCount decides how many cells exist, and onBindViewHolder
 * decides from the same data size which cell is the add tile. The close icon on each photo hands
 * the click to onItemViewClickListener.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.AlbumBean;
import com.evdevex.ershoufang.databinding.ItemChoosePicBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChoosePicAdapter extends BaseDataBindingRecyclerAdapter<ItemChoosePicBinding, AlbumBean> {
    private Context mContext;
    /**
     * Picture limit. When data holds exactly this many items, the add tile is dropped.
     */
    private int MaxSize = 5;

    public ChoosePicAdapter(Context context) {
        this(context, 5);
    }

    public ChoosePicAdapter(Context context, int maxSize) {
        mContext = context;
        MaxSize = maxSize;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<ItemChoosePicBinding> holder, final AlbumBean item) {
        // The adapter position is read at click time rather than captured here, so the callback
        // gets the row's current position after inserts or removals.
        holder.binding.ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null)
                    onItemViewClickListener.onViewClick(v, holder.getAdapterPosition(), item);
            }
        });
        // Empty list: getItemCount returns 1, so the single cell is the add tile and has no close
        // icon.
        if (data.size() == 0 && getItemCount() == 1) {//添加的第一项
            holder.binding.ivAddPic.setImageResource(R.drawable.addbtn02);
            holder.binding.ivColse.setVisibility(View.GONE);
        } else {
            // At the limit every cell is a photo, for example 5 of 5 gives 5 cells and no add
            // tile. Photos get 4 dp corners here but 10 dp in the other branch.
            if (data.size() == MaxSize) {
                Glide.with(holder.binding.ivAddPic).load(item.getPath()).apply(new RequestOptions()
                        .transform(new RoundedCornersTransformation(DpUtil.dp2Px(4, mContext), 0))).into(holder.binding.ivAddPic);
                holder.binding.ivColse.setVisibility(View.VISIBLE);
            } else {
                // Below the limit the cell just past the last photo is the add tile. With MaxSize
                // 5 and 3 photos, positions 0 to 2 are photos and position 3 is the add tile.
                if (holder.getAdapterPosition() == data.size()) {
                    holder.binding.ivAddPic.setImageResource(R.drawable.addbtn02);
                    holder.binding.ivColse.setVisibility(View.GONE);
                } else {
                    Glide.with(holder.binding.ivAddPic).load(item.getPath()).apply(new RequestOptions()
                            .transform(new RoundedCornersTransformation(DpUtil.dp2Px(10, mContext), 0))).into(holder.binding.ivAddPic);
                    holder.binding.ivColse.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setMaxSize(int maxSize) {
        MaxSize = maxSize;
    }

    @Override
    public int getItemCount() {
        // Count is size + 1 while below the limit, size when at it, and 1 when data is null or
        // empty.
        if (data != null && data.size() >= 1) {
            if (data.size() == MaxSize) {
                return data.size();
            }
            return data.size() + 1;
        }
        return 1;
    }
}
