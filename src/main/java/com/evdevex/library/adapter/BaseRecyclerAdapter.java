/*
 * Adapter base that owns its item list and refreshes the whole RecyclerView after each change.
 * setData, addData and addOne change the list and then call notifyDataSetChanged. addData also
 * runs the afterAddData hook before notifying, and setData reaches it through addData. The three
 * listeners are only stored; onItemViewClick dispatches the view listener, and this class never
 * calls the other two.
 */
package com.evdevex.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 简易的 RecycerViewAdapter
 *
 **/

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected List<T> data = new ArrayList<>();
    protected OnItemViewClickListener<T> onItemViewClickListener;
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;


    @Override
    public int getItemCount() {
        // Data starts as an empty ArrayList, so it is null only if a subclass assigns null to the
        // field.
        if (data == null) return 0;
        return data.size();
    }


    /**
     * An index past the end returns null instead of throwing: with 3 items, getItem(3) is null. A
     * negative index still throws from the list.
     */
    public T getItem(int pos) {
        if (pos < data.size()) {
            return data.get(pos);
        }
        return null;
    }


    /**
     * Returns the live list, so changes made through it skip notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }


    public void setData(List<? extends T> data) {
        setData(true, data);
    }


    /**
     * With clear false the new items are appended; a null list with clear true empties the adapter
     * and still notifies.
     */
    public void setData(boolean clear, List<? extends T> data) {
        if (clear) this.data.clear();
        addData(data);
    }



    public void addData(List<? extends T> data) {
        // A null list adds nothing, but the hook and the refresh still run.
        if (data != null) this.data.addAll(data);
        afterAddData();
        notifyDataSetChanged();
    }


    /**
     * Unlike addData, this path does not call afterAddData.
     */
    public void addOne(T item) {
        this.data.add(item);
        notifyDataSetChanged();
    }


    public void afterAddData() {

    }


    public void setOnItemViewClickListener(OnItemViewClickListener<T> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    /**
     * With no listener set, the click is ignored.
     */
    protected void onItemViewClick(View view, int pos, T t) {
        if (onItemViewClickListener != null) onItemViewClickListener.onViewClick(view, pos, t);
    }



    public interface OnItemViewClickListener<T> {
        void onViewClick(View view, int pos, T t);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int pos, T t);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(int pos, T t);
    }

}
