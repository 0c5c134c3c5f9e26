/*
 * Lists residential compounds and paints in red the first place where each name matches the search
 * text set through setTag.
 */
package com.evdevex.ershoufang.manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.evdevex.ershoufang.bean.VillageBean;
import com.evdevex.ershoufang.databinding.ItemQuarterBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class ChooseQuarterAdapter extends BaseDataBindingRecyclerAdapter<ItemQuarterBinding, VillageBean> {
    private Context mContext;
    private String tag = "";

    public ChooseQuarterAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemQuarterBinding> holder, VillageBean item) {
        // An empty tag always matches at index 0, which makes a zero-length span and leaves
        // nothing red. For a name "ABCD" and tag "BC" the span covers indices 1 to 3.
        if (item.getName().contains(tag)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getName());
            int starIndex = item.getName().indexOf(tag);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                    starIndex, starIndex + tag.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.binding.tvQuarterName.setText(spannableStringBuilder);
        } else {
            holder.binding.tvQuarterName.setText(item.getName());
        }
        holder.binding.setItem(item);
    }

    /**
     * Takes effect only on rows bound afterwards, so the caller has to refresh the list itself.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
