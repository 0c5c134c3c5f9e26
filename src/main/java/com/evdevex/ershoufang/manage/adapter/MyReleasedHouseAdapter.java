/*
 * Lists the user's published houses. Each row has a status tag, a room and area line, an edit-mode
 * checkbox, a horizontal strip of album photos and a certification button. Selection is kept on
 * each MyHouseBean through setSingleSelected, with the inherited onBind flag preventing refreshes
 * while a row is being bound. Each bind creates a new ReleasedHouseImageViewAdapter for the photo
 * strip and fills it from the item's album.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evdevex.ershoufang.base.BaseCheckAdapter;
import com.evdevex.ershoufang.bean.MyHouseBean;
import com.evdevex.ershoufang.databinding.ItemMyReleasedHouseBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class MyReleasedHouseAdapter extends BaseCheckAdapter<ItemMyReleasedHouseBinding, MyHouseBean> {
    private Context mContext;
    private OnChenkedChangedListener onChenkedChangedListener;

    public MyReleasedHouseAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the check state and redraws the row, except when called during binding.
     */
    public void setSingleSelected(int position, boolean isSelected) {
        data.get(position).setCheck(isSelected);
        if (!onBind) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<ItemMyReleasedHouseBinding> holder, final MyHouseBean item) {
        int position = holder.getLayoutPosition();
        // Both tags hold the layout position. The checkbox tag must be in place before setChecked,
        // because a listener attached in an earlier bind may fire and read it.
        holder.binding.cbItem.setTag(position);
        holder.binding.releasedItemRecycler.setTag(position);

        holder.binding.setItem(item);
        // A status colour that cannot be read is caught inside setLabView.
        setLabView(holder.binding.tvHouseStatus, item.getStatus_name(), item.getStatus_color());

        // For 3 rooms, 2 halls and 89 as the area, this builds "3室2厅/89m2".
        String houseStyle = item.getHouse_room() + "室" + item.getHouse_office() + "厅";
        String type = houseStyle + "/" + item.getAcreage() + "m2";
        SpannableString sp = new SpannableString(type);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        // Only the final character, the "2" of "m2", is raised and shrunk to 80 %, so it reads as
        // a squared unit.
        sp.setSpan(superscriptSpan, type.length() - 1, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan smallSizeSpan = new RelativeSizeSpan(0.8F);
        sp.setSpan(smallSizeSpan, type.length() - 1, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvHouseType.setText(sp);

        holder.binding.cbItem.setVisibility(IsEditing ? View.VISIBLE : View.GONE);
        // Keeps the stale listener, if it fires, from calling notifyItemChanged while the row is
        // being bound.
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

        // A new inner adapter is created on every bind, so the strip never shows the previous
        // house's photos.
        final ReleasedHouseImageViewAdapter recyclerAdapter = new ReleasedHouseImageViewAdapter(mContext);
        // The nested RecyclerView stays with the holder across binds. Adding the decoration each
        // time would stack the 10-unit spacing again on every rebind.
        if (holder.binding.releasedItemRecycler.getItemDecorationCount() == 0) {
            holder.binding.releasedItemRecycler.addItemDecoration(new SpacingItemDecoration(mContext, 10, 0));
        }
        holder.binding.releasedItemRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.releasedItemRecycler.setAdapter(recyclerAdapter);
        recyclerAdapter.setData(item.getAlbum());

        holder.binding.tvHouseAttestation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the inherited onItemViewClick with the position at click time.
                onItemViewClick(v, holder.getAdapterPosition(), item);
            }
        });
        // TextUtils.equals accepts null, so a missing flag shows the button. Only "1" hides it.
        if (TextUtils.equals(item.getIscation(), "1")) {
            holder.binding.tvHouseAttestation.setVisibility(View.GONE);
        } else {
            holder.binding.tvHouseAttestation.setVisibility(View.VISIBLE);
        }
    }

    public void setOnChenkedChangedListener(OnChenkedChangedListener onChenkedChangedListener) {
        this.onChenkedChangedListener = onChenkedChangedListener;
    }

    /**
     * Styles the existing status view as an outlined tag instead of creating a new view. If the
     * colour cannot be parsed, the exception is caught after gravity, text and size are already
     * set. Colour, outline and padding then stay as the recycled view last had them.
     */
    private View setLabView(TextView textView, String text, String textColor) {
        try {
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor(textColor));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DpUtil.dp2Px(1, mContext));
            gradientDrawable.setStroke(DpUtil.dp2Px(1, mContext), Color.parseColor(textColor));
            textView.setBackground(gradientDrawable);
            int leftRightPadding = DpUtil.dp2Px(4, mContext);
            int topBottomPadding = DpUtil.dp2Px(2, mContext);
            textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textView;
    }

    public interface OnChenkedChangedListener {
        void onCheckedChanged(int position, boolean isSelected);
    }
}
