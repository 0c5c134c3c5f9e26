/*
 * Keeps the list and context for subclasses, which supply getView; each item id is just its
 * position.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a replaceable list; a null list shows no rows.
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {

    protected List<T> list;
    protected Context context;

    public BaseBaseAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        // Makes the attached ListView query getCount again and redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount, this has no null check, so call it only with a position below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
