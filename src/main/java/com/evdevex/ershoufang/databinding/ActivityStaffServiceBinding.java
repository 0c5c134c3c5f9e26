/*
 * Gives typed access to the root layout, the custom toolbar and the web view of
 * activity_staff_service by mapping their ids into a three-slot array when an instance is built.
 * Instances come from the static inflate and bind methods, all of which reach the constructor
 * through bind or DataBindingUtil, and bind first checks the root's layout tag. The one piece of
 * state is the dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

/**
 * Holds the views of activity_staff_service; no variables or expressions are bound.
 */
public class ActivityStaffServiceBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar takes slot 1 and the web view slot 2; with the root in slot 0 that makes
        // three slots.
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    /**
     * Starts fully set, and the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.evdevex.library.widget.CustomToolbar customToolbar;
    @NonNull
    public final android.webkit.WebView webView;

    public ActivityStaffServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 must stay one above the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root, so the same view cannot pass bind's tag check a
        // second time.
        this.mboundView0.setTag(null);
        this.customToolbar = (com.evdevex.library.widget.CustomToolbar) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and asks the base class to schedule a rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and success is reported for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock pairs with the lock in invalidateAll; after
        // this runs, hasPendingBindings returns false until the next invalidate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so every notice is declined.
        return false;
    }

    @NonNull
    public static ActivityStaffServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and builds the binding for the new view.
        return (ActivityStaffServiceBinding)DataBindingUtil.<ActivityStaffServiceBinding>inflate(inflater, R.layout.activity_staff_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStaffServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached with no parent and binds it directly.
        return bind(inflater.inflate(R.layout.activity_staff_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStaffServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Needs an exact tag match; a null tag gives false here rather than a
        // NullPointerException, and the exception message then ends in "null".
        if (!"layout/activity_staff_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStaffServiceBinding(bindingComponent, view);
    }
}
