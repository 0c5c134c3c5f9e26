/*
 * Exposes the search field, the refresh layout and the list inside activity_talk_location as
 * public fields, filled from a four-slot array that mapBindings builds when the constructor runs.
 * The static inflate overloads inflate the view and end in bind or DataBindingUtil, and bind
 * accepts only a root still tagged for this layout. Binding state is one dirty flag: invalidateAll
 * sets bit 0x1 and schedules a rebind, executeBindings zeroes it, and hasPendingBindings tests it
 * for non-zero.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

/**
 * Holds the search box and the refreshable list of meeting places.
 */
public class ActivityTalkLocationBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings receives null for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The search field takes slot 1, the refresh layout 2 and the list 3; with the root that
        // makes four slots.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.srl_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_location, 3);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etSearch;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvLocation;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTalkLocationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must stay one above the highest slot in sViewsWithIds, here 3 + 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are filled in declaration order rather than slot order, and each cast must match
        // the view class in the layout or construction stops with a ClassCastException.
        this.etSearch = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root sits in slot 0; removing its layout tag means bind rejects this same view if it
        // is passed in again.
        this.mboundView0.setTag(null);
        this.rvLocation = (android.support.v7.widget.RecyclerView) bindings[3];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        // Stores this binding on the root view for later lookup, then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag update is complete before the base class schedules
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A single set bit is enough to report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables. Nothing is stored, and every id is reported as set.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no notice changes the flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is what turns hasPendingBindings false after a pass; no
        // view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityTalkLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only if attachToRoot is
        // true, and builds the binding.
        return android.databinding.DataBindingUtil.<ActivityTalkLocationBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_talk_location, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the tag check runs.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_talk_location, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with the wrong tag or no tag throws; for an untagged view the message reads "view
        // tag isn't correct on view:null".
        if (!"layout/activity_talk_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTalkLocationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
