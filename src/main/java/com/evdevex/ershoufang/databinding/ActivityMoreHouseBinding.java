/*
 * Wraps the more-house layout's root LinearLayout and its one RecyclerView so callers can reach
 * the list directly. The constructor maps the two views through mapBindings, clears the root's
 * layout tag, records this binding on the root and marks it for a refresh. The layout has no
 * variables, so setVariable ignores its input and executeBindings only clears the dirty flag. Each
 * inflate and bind overload ends in the constructor, either through DataBindingUtil or through
 * bind's tag check.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

public class ActivityMoreHouseBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts rv_content_list in slot 1. Slot 0 is the root, which matches the 2-slot array the
        // constructor requests.
        sViewsWithIds.put(R.id.rv_content_list, 1);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout boundRoot;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvContentList;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMoreHouseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 2 slots, so adding a view to sViewsWithIds also means raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag string that bind has already checked. setRootTag then records
        // this binding on the root.
        this.boundRoot.setTag(null);
        this.rvContentList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the one refresh bit, replacing the all-ones starting value, and schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags.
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
     * Accepts and ignores any id and value and reports true, because no variables exist.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swapping the flags to zero under the lock is the whole refresh, since no view reads a
     * variable.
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
    public static ActivityMoreHouseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMoreHouseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMoreHouseBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_more_house, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMoreHouseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMoreHouseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_more_house, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMoreHouseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMoreHouseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the found tag for any view that is not this
        // layout's tagged root, including a null tag.
        if (!"layout/activity_more_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreHouseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
