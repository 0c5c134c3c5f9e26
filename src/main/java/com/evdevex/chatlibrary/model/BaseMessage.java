/*
 * Abstract renderer that fills one reused chat row binding with a single message. Subclasses
 * implement showMessage and, in the shown ones, call initBaseMessage to load the avatar, clearView
 * to empty the bubble, add their own content view, then showStatus to set the sending and failure
 * indicators. getBubbleView is the shared step: each call also sets the time header and shows the
 * left or right panel depending on whether the message is the user's own. The row binding holds
 * state from earlier messages, so every method sets visibility explicitly rather than assuming
 * defaults.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.chatlibrary.IMUtils;
import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.utils.TimeUtil;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public abstract class BaseMessage {


    /**
     * Set by subclass constructors or the setter; showMessage works from its own MessageItem
     * parameter instead.
     */
    protected MessageItem messageItem;

    public BaseMessage() {
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setMessageItem(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    public MessageItem getMessageItem() {
        return messageItem;
    }

    public abstract void showMessage(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context);

    /**
     * The holder is recycled, so the bubble must be emptied and its old click listener dropped
     * before new content is added. Each getBubbleView call also reapplies the date and panel
     * visibility.
     */
    protected void clearView(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem) {
        getBubbleView(holder, messageItem).removeAllViews();
        getBubbleView(holder, messageItem).setOnClickListener(null);
    }

    /**
     * Returns rightMessage when types is 1, otherwise leftMessage, and shows the matching panel
     * while hiding the other.
     */
    public RelativeLayout getBubbleView(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem) {
        holder.binding.systemMessage.setVisibility((messageItem.isShowDate) ? View.VISIBLE : View.GONE);
        holder.binding.systemMessage.setText(TimeUtil.getChatTimeStr(messageItem.getCtime()));
        if (messageItem.isSelf()) {
            holder.binding.leftPanel.setVisibility(View.GONE);
            holder.binding.rightPanel.setVisibility(View.VISIBLE);
            return holder.binding.rightMessage;
        } else {
            holder.binding.leftPanel.setVisibility(View.VISIBLE);
            holder.binding.rightPanel.setVisibility(View.GONE);
            return holder.binding.leftMessage;
        }
    }

    /*头像显示*/
    public void initBaseMessage(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        // Own avatars may already hold a full URL, so the base URL is prepended only when the icon
        // does not start with it: icon "/a.png" becomes base + "/a.png", while base + "/a.png" is
        // kept as is.
        if (messageItem.isSelf()) {

            String imageUrl = messageItem.getIcon();
            if (TextUtils.isEmpty(imageUrl)|| !imageUrl.startsWith(IMUtils.getBaseUrl())){
                imageUrl=IMUtils.getBaseUrl()+messageItem.getIcon();
            }
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.chat_user_head)
                            .error(R.drawable.chat_user_head))
                    .into(holder.binding.rightAvatar);
        } else {
            // Other senders' icons always get the base URL prepended, with no prefix check.
            Glide.with(context)
                    .load(IMUtils.getBaseUrl() + messageItem.getIcon())
                    .apply(new RequestOptions().placeholder(R.drawable.chat_user_head)
                            .error(R.drawable.chat_user_head))
                    .into(holder.binding.leftAvatar);
        }
    }


    /**
     * Both indicators are hidden when no TIMMessage is attached.
     */
    public void showStatus(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem) {
        if (messageItem.getTimMessage() == null) {
            holder.binding.sendError.setVisibility(View.GONE);
            holder.binding.sending.setVisibility(View.GONE);
            return;
        }
        switch (messageItem.getTimMessage().status()) {
            case Sending://消息发送中
                holder.binding.sendError.setVisibility(View.GONE);
                holder.binding.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc://消息发送成功
                holder.binding.sendError.setVisibility(View.GONE);
                holder.binding.sending.setVisibility(View.GONE);
                break;
            case SendFail://消息发送失败
                holder.binding.sendError.setVisibility(View.VISIBLE);
                holder.binding.sending.setVisibility(View.GONE);
                holder.binding.leftPanel.setVisibility(View.GONE);
                break;
            // HasDeleted, and any status not listed, leaves the indicators as the previous binding
            // set them.
            case HasDeleted://消息被删除
                break;
        }
    }
}
