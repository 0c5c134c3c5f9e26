/*
 * Wraps the my-records layout and exposes six views as public final fields: a SmartRefreshLayout,
 * a loading view, a RecyclerView, an edit bar with a CheckBox, and a delete TextView. The static
 * id table tells mapBindings which slot each view fills, and the constructor casts each slot into
 * its field. Construction also clears the root's layout tag, records this binding on the root and
 * requests a refresh. The layout has no variables, so executeBindings only clears the dirty flag.
 * Every static inflate and bind overload reaches the constructor through DataBindingUtil or bind's
 * tag check.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

public class ActivityMyRecordsBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6 in the order the views are listed, with slot 0 kept for the root. The
     * constructor's count of 7 must stay one more than the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.myloading_view, 2);
        sViewsWithIds.put(R.id.my_collection_recycler_view, 3);
        sViewsWithIds.put(R.id.rl_edit, 4);
        sViewsWithIds.put(R.id.cb_global_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.CheckBox cbGlobalEdit;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout boundRoot;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView myCollectionRecyclerView;
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.MyLoadingLayoutView myloadingView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlEdit;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDelete;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyRecordsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on these slots. For example, bindings[1] must be
        // swipe_refresh_layout for the cast to SmartRefreshLayout to succeed.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbGlobalEdit = (android.widget.CheckBox) bindings[5];
        // The root here is a RelativeLayout. Changing the layout's root type would make this cast
        // throw.
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag string that bind has already checked, before setRootTag records
        // this binding on the root.
        this.boundRoot.setTag(null);
        this.myCollectionRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.myloadingView = (com.evdevex.ershoufang.widget.MyLoadingLayoutView) bindings[2];
        this.rlEdit = (android.widget.RelativeLayout) bindings[4];
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.tvDelete = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting flags with the single refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigning 0x1 is enough because it is the only flag bit. The lock matches the one in
     * executeBindings, so the bit is not lost in a concurrent swap.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags is never
     * zero before then.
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
     * The layout has no variables, so every id and value is ignored and true is returned.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. No view reads a variable, so nothing else
     * happens, and hasPendingBindings turns false.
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
    public static ActivityMyRecordsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyRecordsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaches only when attachToRoot is true, and returns
        // this binding type.
        return android.databinding.DataBindingUtil.<ActivityMyRecordsBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_my_records, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyRecordsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyRecordsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so a view from this
        // path must pass the same tag check.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_my_records, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyRecordsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyRecordsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag. Any other tag, including null,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/activity_my_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyRecordsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
