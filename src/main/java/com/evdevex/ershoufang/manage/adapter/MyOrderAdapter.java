/*
 * Shows orders with an edit-mode checkbox, a status text coloured per order, an optional
 * meeting-place section and a rounded thumbnail. Selection is stored on each MyOrderBean. The
 * onBind flag prevents refreshes while the checkbox is set during binding, in the same way as the
 * other checkable adapters. Clicks on the place section go to onItemViewClickListener, and check
 * changes go to OnChenkedChangedListener.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseCheckAdapter;
import com.evdevex.ershoufang.bean.MyOrderBean;
import com.evdevex.ershoufang.databinding.ItemMyOrderBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyOrderAdapter extends BaseCheckAdapter<ItemMyOrderBinding, MyOrderBean> {
    private Context mContext;
    private int type;
    private OnChenkedChangedListener onChenkedChangedListener;
    /**
     * Text colours of the status view as first bound, before this adapter has changed them.
     */
    private ColorStateList defaultStatusColors;

    public MyOrderAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    /**
     * Saves the state on the bean. A redraw is requested only when the call does not come from
     * inside binding.
     */
    public void setSingleSelected(int position, boolean isSelected) {
        data.get(position).setCheck(isSelected);
        if (!onBind) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<ItemMyOrderBinding> holder, final MyOrderBean item) {
        final int position = holder.getLayoutPosition();
        // Set before setChecked so that a listener left over from an earlier bind writes to this
        // row's index.
        holder.binding.cbItem.setTag(position);
        holder.binding.setItem(item);
        holder.binding.cbItem.setVisibility(IsEditing ? View.VISIBLE : View.GONE);
        onBind = true;
        if (holder.binding.cbItem.getVisibility() != View.GONE) {
            holder.binding.cbItem.setChecked(item.isCheck());
        }
        onBind = false;
        holder.binding.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int selectPosition = (int) buttonView.getTag();
                setSingleSelected(selectPosition, isChecked);
                if (onChenkedChangedListener != null) {
                    onChenkedChangedListener.onCheckedChanged(selectPosition, isChecked);
                }
            }
        });


        // An empty colour or one that cannot be parsed falls back to the layout's own text colour.
        if (defaultStatusColors == null) {
            // Taken once, from the first holder bound and before any setTextColor call here.
            // Recycled views whose colour has been changed can then be reset to the layout colour.
            defaultStatusColors = holder.binding.tvOrderStatus.getTextColors();
        }
        ColorStateList statusColors = defaultStatusColors;
        if (!TextUtils.isEmpty(item.getStatus_color())) {
            try {
                statusColors = ColorStateList.valueOf(Color.parseColor(item.getStatus_color()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.binding.tvOrderStatus.setTextColor(statusColors);
        // The position is looked up when clicked, so it stays correct if rows move after binding.
        holder.binding.llTalkPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null)
                    onItemViewClickListener.onViewClick(v, holder.getAdapterPosition(), item);
            }
        });
        // The place section, together with its click handler, is shown only when the order has a
        // non-empty make_name.
        if (!TextUtils.isEmpty(item.getMake_name())) {
            holder.binding.llTalkPlace.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llTalkPlace.setVisibility(View.GONE);
        }

        // The load_image drawable is shown while the image loads and also if the load fails.
        Glide.with(mContext).load(item.getPath()).apply(new RequestOptions()
                .placeholder(R.drawable.load_image).error(R.drawable.load_image)
                .transform(new RoundedCornersTransformation(DpUtil.dp2Px(4, mContext), 0))).into(holder.binding.ivMyOrder);
    }

    public void setOnChenkedChangedListener(OnChenkedChangedListener onChenkedChangedListener) {
        this.onChenkedChangedListener = onChenkedChangedListener;
    }

    public interface OnChenkedChangedListener {
        void onCheckedChanged(int position, boolean isSelected);
    }
}
