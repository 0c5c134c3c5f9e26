/*
 * Renders a text message as a 15 sp TextView in the chat bubble. The view is white on the user's
 * own bubble and uses color333 on others. The text of the first content entry is passed through
 * FaceImageDeal.changeString before display, and the send status is applied last.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.util.FaceImageDeal;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

public class TextMessage extends BaseMessage {

    public TextMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void showMessage(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        // Avatar first, then clearView, so the recycled bubble is emptied before the new TextView
        // is added.
        initBaseMessage(holder, messageItem, context);
        clearView(holder, messageItem);
        TextView textView = new TextView(context);
        // Size in sp, so it scales with the user's font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(messageItem.isSelf() ?
                Color.WHITE :
                ContextCompat.getColor(context, R.color.color333));
        // An empty content list leaves the text blank; otherwise the first entry must have
        // MsgContent set. Only the first entry is shown.
        MessageItem.ContentBean bean = null;
        // getContent() must not be null, or this check throws before the empty case is reached.
        if (messageItem.getContent().size() > 0) {
            bean = messageItem.getContent().get(0);
        }
        if (bean != null) {
            // FaceImageDeal.changeString receives the raw Text, and its result is shown instead of
            // the plain string.
            textView.setText(FaceImageDeal.changeString(context, bean.getMsgContent().getText()));
        }
        getBubbleView(holder, messageItem).addView(textView);
        // Runs after the view is added, because it only toggles indicators and the left panel.
        showStatus(holder, messageItem);
    }
}
