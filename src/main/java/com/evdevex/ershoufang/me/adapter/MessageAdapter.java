/*
 * Binds notice rows through data binding and shows a picture only when the notice has a path. Rows
 * with no path hide the image view. Rows with a path show it and load the image with Glide,
 * rounding its corners by 2dp.
 */
package com.evdevex.ershoufang.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.bean.NoticeItemBean;
import com.evdevex.ershoufang.databinding.ItemHouseSourceMessageBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MessageAdapter extends BaseDataBindingRecyclerAdapter<ItemHouseSourceMessageBinding, NoticeItemBean> {

    private Context mContext;

    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemHouseSourceMessageBinding> holder, NoticeItemBean noticeItemBean) {
        holder.binding.setItem(noticeItemBean);
        // Visibility is set in both branches because RecyclerView reuses rows, and a reused row
        // would otherwise keep the previous item's state.
        if (TextUtils.isEmpty(noticeItemBean.getPath())){
            holder.binding.ivPic.setVisibility(View.GONE);
        }else {
            holder.binding.ivPic.setVisibility(View.VISIBLE);
            // The 2dp radius is converted to pixels with the adapter's context, and the margin
            // argument is 0.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransformation(DpUtil.dp2Px(2.0F, mContext), 0));
            Glide.with(mContext)
                    .load(noticeItemBean.getPath())
                    .apply(options)
                    .into(holder.binding.ivPic);
        }
    }
}
