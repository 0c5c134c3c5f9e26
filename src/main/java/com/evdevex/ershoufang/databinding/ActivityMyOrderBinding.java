/*
 * Wraps the my-order layout and exposes its CommonTabLayout and ViewPager as public fields, so
 * callers can connect tabs to pages themselves. mapBindings fills a 3-slot array from the id
 * table, with the root in slot 0. The constructor then clears the root's layout tag, records this
 * binding on the root and requests the first refresh. There are no variables, so executeBindings
 * only clears the dirty flag. The static inflate and bind overloads all end in the constructor.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

public class ActivityMyOrderBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts ctl_layout in slot 1 and order_vp in slot 2. The constructor's count of 3 covers
        // these slots plus the root at 0.
        sViewsWithIds.put(R.id.ctl_layout, 1);
        sViewsWithIds.put(R.id.order_vp, 2);
    }

    // views
    @android.support.annotation.NonNull
    public final com.flyco.tablayout.CommonTabLayout ctlLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout boundRoot;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager orderVp;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyOrderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on these slots. For example, bindings[2] must be the view with
        // id order_vp, or the cast to ViewPager throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ctlLayout = (com.flyco.tablayout.CommonTabLayout) bindings[1];
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag string that bind has already checked before setRootTag records
        // this binding on the root.
        this.boundRoot.setTag(null);
        this.orderVp = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single refresh bit and schedules executeBindings. The lock keeps this write in step
     * with the swap done there.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between construction and the first executeBindings, because the flags start as
     * all ones and are then set to 0x1.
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
     * No variables are declared, so any id is ignored and reported as handled.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and binds nothing, because no view depends on a variable.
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
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into root, attaches only when attachToRoot is true, and returns
     * this binding type.
     */
    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the same tag check applies.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_my_order, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyOrderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes. A view from another layout, or one with a null tag,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
