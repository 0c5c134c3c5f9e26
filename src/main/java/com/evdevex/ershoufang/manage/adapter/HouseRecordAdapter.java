/*
 * Shows house records with a checkbox that appears only in edit mode, a row of coloured labels and
 * a rounded thumbnail. The selection state lives on each MyRecordBean through setCheck.
 * setSingleSelected and the checkbox listener keep that state and the checkbox in step, and the
 * inherited onBind flag stops a refresh from being requested while a row is being bound. Check
 * changes are passed on to an optional OnChenkedChangedListener.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.base.BaseCheckAdapter;
import com.evdevex.ershoufang.bean.LidsBean;
import com.evdevex.ershoufang.bean.MyRecordBean;
import com.evdevex.ershoufang.databinding.ItemHouseRecordBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HouseRecordAdapter extends BaseCheckAdapter<ItemHouseRecordBinding, MyRecordBean> {

    private Context context;
    private OnChenkedChangedListener onChenkedChangedListener;

    public HouseRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Records the state on the bean and redraws the row, except during binding. While binding, the
     * row is already being drawn, and asking for a refresh then would be made from inside the
     * layout pass.
     */
    public void setSingleSelected(int position, boolean isSelected) {
        data.get(position).setCheck(isSelected);
        if (!onBind) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<ItemHouseRecordBinding> holder, MyRecordBean item) {
        final int position = holder.getLayoutPosition();
        // The tag has to be set before setChecked below. The listener left over from the row's
        // previous bind is still attached at that point and reads this tag, so it writes the state
        // to the current row.
        holder.binding.cbItem.setTag(position);
        holder.binding.setItem(item);
        holder.binding.cbItem.setVisibility(IsEditing ? View.VISIBLE : View.GONE);
        // Setting the box can fire the stale listener. The flag makes that call update the bean
        // only, without calling notifyItemChanged.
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

        // Recycled holders still hold the previous record's labels, so they are cleared before the
        // new ones are added.
        if (holder.binding.flLalbs.getChildCount() > 0) {
            holder.binding.flLalbs.removeAllViews();
        }
        List<LidsBean> labs = item.getLids();
        // A null label list is treated as empty.
        for (int i = 0, size = labs == null ? 0 : labs.size(); i < size; i++) {
            holder.binding.flLalbs.addView(createLabsView(labs.get(i)));
        }

        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(DpUtil.dp2Px(2, context), 0));
        Glide.with(context).load(item.getPath()).apply(options).into(holder.binding.ivRecommendImage);
    }

    /**
     * Builds one label as centred 12 sp text with a 1 dp outline in the label's colour.
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot read, and
     * nothing here catches it.
     */
    private View createLabsView(final LidsBean labText) {
        TextView tvLab = new TextView(context);
        tvLab.setGravity(Gravity.CENTER);
        tvLab.setText(labText.getName());
        tvLab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvLab.setTextColor(Color.parseColor(labText.getColor()));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DpUtil.dp2Px(1, context));
        gradientDrawable.setStroke(DpUtil.dp2Px(1, context), Color.parseColor(labText.getColor()));
        tvLab.setBackground(gradientDrawable);
        int leftRightPadding = DpUtil.dp2Px(4, context);
        int topBottomPadding = DpUtil.dp2Px(2, context);
        tvLab.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        return tvLab;
    }

    public void setOnChenkedChangedListener(OnChenkedChangedListener onChenkedChangedListener) {
        this.onChenkedChangedListener = onChenkedChangedListener;
    }

    public interface OnChenkedChangedListener {
        void onCheckedChanged(int position, boolean isSelected);
    }
}
