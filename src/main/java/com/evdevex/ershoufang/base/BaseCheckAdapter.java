/*
 * Data-binding recycler adapter with a multi-select edit mode. Each item implements Check and
 * carries its own checked flag. The adapter counts, sets, clears or removes checked items in the
 * inherited data list. setEditing, setAllCheck and removeCheck refresh the list only while onBind
 * is false.
 */
package com.evdevex.ershoufang.base;

import android.databinding.ViewDataBinding;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.util.Iterator;

/**
 * Description:带有多选的adapter
 */

public abstract class BaseCheckAdapter<Binding extends ViewDataBinding, T extends BaseCheckAdapter.Check> extends BaseDataBindingRecyclerAdapter<Binding, T> {

    protected boolean IsEditing = false;
    /**
     * While true, setEditing, setAllCheck and removeCheck skip notifyDataSetChanged.
     */
    protected boolean onBind;

    public boolean isEditing() {
        return IsEditing;
    }

    public void setEditing(boolean editing) {
        IsEditing = editing;
        if (!onBind)
            notifyDataSetChanged();
    }

    public boolean checkAllChecked() {
        // An empty list returns true, because the loop never runs.
        boolean allChecked = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isCheck()) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }

    /**
     * 获取选中数量
     */
    public int getCheckSize() {
        int size = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                size++;
            }
        }
        return size;
    }

    public void clearAllCheck() {
        // Unlike setAllCheck, this never refreshes the list, so callers must notify afterwards if
        // rows should redraw.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
        }
    }

    public void setAllCheck() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(true);
        }
        if (!onBind)
            notifyDataSetChanged();

    }

    public void removeCheck() {
        // Removing through the iterator avoids the skipped items and concurrent-modification
        // errors that index-based removal inside a loop would cause.
        Iterator<T> iterator = data.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isCheck()) {
                iterator.remove();
            }
        }
        if (!onBind)
            notifyDataSetChanged();
    }

    public interface Check {
        boolean isCheck();

        void setCheck(boolean check);

    }
}
