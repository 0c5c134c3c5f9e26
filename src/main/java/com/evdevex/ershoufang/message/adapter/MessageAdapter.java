/*
 * Binds each conversation row by setting the item on the row binding, loading the avatar from the
 * server host as a circle, and showing an unread badge with the count when there is one.
 */
package com.evdevex.ershoufang.message.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.widget.MsgView;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.Message;
import com.evdevex.ershoufang.databinding.ItemMessageBinding;
import com.evdevex.ershoufang.util.UnreadMsgViewUtils;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class MessageAdapter extends BaseDataBindingRecyclerAdapter<ItemMessageBinding, Message> {

    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemMessageBinding> holder, Message message) {
        holder.binding.setItem(message);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.chat_user_head)
                .error(R.drawable.chat_user_head)
                .circleCrop();
        // The icon path is joined directly onto the host string with no separator added; the same
        // default head image serves as both placeholder and error image.
        Glide.with(context).load("http://www.housing-app.example" + message.getIcon()).apply(requestOptions).into(holder.binding.ivMessageHead);
        // The label is hidden on every row.
        holder.binding.tvMessageLabel.setVisibility(View.GONE);
        holder.binding.tvMessageName.setText(message.getName());
        MsgView tvUnreadMessage = holder.binding.tvUnreadMessage;
        // Zero or negative counts hide the badge, which also clears a badge left over from a
        // recycled row.
        if (message.getIsreadnum() > 0) {
            tvUnreadMessage.setVisibility(View.VISIBLE);
            UnreadMsgViewUtils.show(tvUnreadMessage,message.getIsreadnum());
        } else {
            tvUnreadMessage.setVisibility(View.GONE);
        }
    }
}
