/*
 * Wraps the inflated search-history layout and exposes its six id-tagged views as public final
 * fields that callers use directly. The static sViewsWithIds table tells mapBindings which array
 * slot each view goes to, and slot 0 holds the root. The constructor clears the root's layout tag,
 * records this binding on the root and marks it dirty. The layout has no variables, so
 * executeBindings only clears that mark. Each static inflate and bind overload ends in the
 * constructor, either through DataBindingUtil or through bind's tag check.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

public class ActivityHouseSearchHistoryBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slots run 1 to 6 because
     * the constructor asks for 7 and slot 0 is reserved for the root, so a new view needs the next
     * free slot and a larger count.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.flexbox, 4);
        sViewsWithIds.put(R.id.iv_detele_all, 5);
        sViewsWithIds.put(R.id.rv_house_search_history_list, 6);
    }

    // views
    @android.support.annotation.NonNull
    public final android.view.View divider;
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.CleanableEditText etSearch;
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.flexbox.TagFlowLayout flexbox;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivDeteleAll;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout boundRoot;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvHouseSearchHistoryList;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCancel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHouseSearchHistoryBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 7 slots: index 0 is the root and indices 1 to 6 follow sViewsWithIds. For
        // example, R.id.flexbox was put at 4, so bindings[4] is cast to TagFlowLayout below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[3];
        this.etSearch = (com.evdevex.ershoufang.widget.CleanableEditText) bindings[1];
        this.flexbox = (com.evdevex.ershoufang.widget.flexbox.TagFlowLayout) bindings[4];
        this.ivDeteleAll = (android.widget.ImageView) bindings[5];
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag string that bind has already checked. setRootTag below then
        // records this binding on the root.
        this.boundRoot.setTag(null);
        this.rvHouseSearchHistoryList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvCancel = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones starting flags with the single refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x1 rather than OR-ing it is enough because this is the only bit the binding uses.
     * The lock matches the one in executeBindings, so the swap there cannot lose the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * as all ones and invalidateAll leaves it at 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are ignored and every call reports
     * true.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. No view reads a variable, so this is the whole
     * refresh, and hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityHouseSearchHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHouseSearchHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ActivityHouseSearchHistoryBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_house_search_history, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHouseSearchHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHouseSearchHistoryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the same tag check
        // applies as for a view the caller supplies.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_house_search_history, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHouseSearchHistoryBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHouseSearchHistoryBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string passes. A view from another layout, or one
        // with a null tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_house_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseSearchHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
