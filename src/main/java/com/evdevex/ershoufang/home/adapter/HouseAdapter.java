/*
 * Binds HouseInfo listings into recommendation rows. Each row gets the bound item, the address, a
 * size line, the price with its unit, a row of coloured outlined labels built in code, and a
 * rounded thumbnail loaded by Glide.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.bean.LidsBean;
import com.evdevex.ershoufang.databinding.ItemHomeRecommendBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HouseAdapter extends BaseDataBindingRecyclerAdapter<ItemHomeRecommendBinding, HouseInfo> {
    private Context context;
    public HouseAdapter(Context context, List<HouseInfo> list) {
        this.context=context;
        // The adapter keeps the caller's list object itself as its data, not a copy.
        this.data=list;
    }

    @Override
    public void onBindViewHolder(BaseDataBindingRecyclerAdapter.ViewHolder<ItemHomeRecommendBinding> holder, HouseInfo item) {
        holder.binding.setItem(item);
        // With no house name, the line is just the acreage. Otherwise it is the name, the blank
        // string resource, the acreage and the acreage unit string.
        String name=TextUtils.isEmpty(item.getHouse_name())?item.getAcreage():item.getHouse_name()+context.getString(R.string.blank)+item.getAcreage()+context.getString(R.string.acreage);
        holder.binding.tvRecommendAddress.setText(item.getStreet_name());
        holder.binding.tvRecommendSize.setText(name);
        // An empty price shows nothing instead of a bare unit.
        holder.binding.tvPrice.setText(TextUtils.isEmpty(item.getPrice())?"":item.getPrice()+context.getResources().getString(R.string.price_unit));
        // Labels from the listing this recycled row showed before are removed before the new ones
        // are added.
        if (holder.binding.flLalbs.getChildCount()>0){
            holder.binding.flLalbs.removeAllViews();
        }
        List<LidsBean> lids = item.getLids();
        for (int i = 0; i < (lids==null?0:lids.size()); i++) {
            holder.binding.flLalbs.addView(createLabsView(lids.get(i)));
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.load_image)
                .error(R.drawable.load_image)
                .transform(new RoundedCornersTransformation(DpUtil.dp2Px(2, context), 0));
        Glide.with(context)
                .load(item.getPath())
                .apply(options)
                .into(holder.binding.ivRecommendImage);
    }

    /**
     * Text and border share the label's colour string, which Color.parseColor must accept (such as
     * "#RRGGBB"), or it throws IllegalArgumentException. Labels use 12 sp text, a 1 dp border and
     * corner radius, and 4 by 2 dp padding.
     */
    private View createLabsView(LidsBean lid) {
        TextView tvLab=new TextView(context);
        tvLab.setGravity(Gravity.CENTER);
        tvLab.setText(lid.getName());
        tvLab.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tvLab.setTextColor(Color.parseColor(lid.getColor()));
        GradientDrawable drawable =new GradientDrawable();
        drawable.setCornerRadius(DpUtil.dp2Px(1,context));
        drawable.setStroke(DpUtil.dp2Px(1,context),Color.parseColor(lid.getColor()));
        tvLab.setBackground(drawable);
        tvLab.setPadding(DpUtil.dp2Px(4,context),DpUtil.dp2Px(2,context),DpUtil.dp2Px(4,context),DpUtil.dp2Px(2,context));
        return tvLab;
    }

}
