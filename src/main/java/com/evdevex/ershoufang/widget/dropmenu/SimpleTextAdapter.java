/*
 * Shows each item of a list as text in a FilterCheckedTextView inflated from lv_item_filter.
 * Recycled rows are found again through a holder stored as the view's tag. Subclasses give each
 * item's label through provideText and may style new rows in initCheckedTextView.
 */
package com.evdevex.ershoufang.widget.dropmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

import java.util.List;

public abstract class SimpleTextAdapter<T> extends BaseBaseAdapter<T> {

    private final LayoutInflater inflater;

    public SimpleTextAdapter(List<T> list, Context context) {
        super(list, context);

        inflater = LayoutInflater.from(context);
    }


    public static class FilterItemHolder {
        FilterCheckedTextView checkedTextView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder = null;

        if (null == convertView) {
            convertView = inflater.inflate(R.layout.lv_item_filter, parent, false);
            holder = new FilterItemHolder();

            // The layout's root must itself be a FilterCheckedTextView, or this cast fails.
            holder.checkedTextView = (FilterCheckedTextView) convertView;

            // This runs only for newly inflated rows, not for recycled ones, so anything that
            // depends on the item has to be set after this branch.
            initCheckedTextView(holder.checkedTextView);

            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }

        T t = list.get(position);

        // The text is set on every call, because a recycled row still shows the label of its
        // previous item.
        holder.checkedTextView.setText(provideText(t));

        return convertView;
    }


    /**
     * 子类可在此定制条目视图
     */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }


    public abstract String provideText(T t);

}
