/*
 * Feeds a RecyclerView with chat rows: an optional note row at the top and one row per BaseMessage
 * held by the base adapter. hasHead shifts every message index by one, so getItemCount,
 * getItemViewType and onBindViewHolder must agree on it. setHasHead and setNote change nothing on
 * screen until the adapter is notified. Both row kinds use the same data-binding ViewHolder,
 * differing only in the binding class inside.
 */
package com.evdevex.chatlibrary.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.databinding.ItemChatNoteBinding;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;

/**
 * The messages of one chat, each drawn by its own showMessage. With a head, the note is the first
 * row and the messages follow it.
 */
public class SingleChatAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, BaseMessage> {

    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_NOTE = 1;

    private Context context;
    private boolean hasHead;
    private String note;

    public SingleChatAdapter(Context context) {
        this.context = context;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int getItemCount() {
        // With a head, 3 messages give 4 rows.
        return hasHead ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return hasHead && position == 0 ? TYPE_NOTE : TYPE_MESSAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NOTE) {
            return new BaseDataBindingRecyclerAdapter.ViewHolder<>(ItemChatNoteBinding.inflate(inflater, parent, false));
        }
        return new BaseDataBindingRecyclerAdapter.ViewHolder<>(ItemChatMessageBinding.inflate(inflater, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NOTE) {
            ((BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatNoteBinding>) holder).binding.tvNote.setText(note);
            return;
        }
        // With a head, row 1 is message 0; without one, row and message index are the same.
        BaseMessage message = getItem(hasHead ? position - 1 : position);
        // The message draws itself into the shared message layout, using its own item data and the
        // adapter's context.
        message.showMessage((BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding>) holder, message.getMessageItem(), context);
    }
}
