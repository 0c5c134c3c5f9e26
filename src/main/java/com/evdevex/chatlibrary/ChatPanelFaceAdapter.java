/*
 * Shows emoji faces in a RecyclerView, with each cell a plain ImageView built in code whose image
 * comes from Face.getResId for the view's context. A click reports the face and its position to
 * the onItemClickListener inherited from BaseRecyclerAdapter.
 */
package com.evdevex.chatlibrary;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdevex.chatlibrary.util.Face;
import com.evdevex.library.adapter.BaseRecyclerAdapter;

public class ChatPanelFaceAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Face> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Face item = getItem(position);
        ((ImageView) holder.itemView).setImageResource(item.getResId(holder.itemView.getContext()));
        // The position is read with getAdapterPosition at click time, so it follows moves made
        // since binding; the listener is also looked up at click time, so it can be set after
        // binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }
}
