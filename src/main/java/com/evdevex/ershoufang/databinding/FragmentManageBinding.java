/*
 * Holds typed references to the views of the fragment_manage layout: a CustomToolbar, a
 * SmartRefreshLayout, three TextViews for released houses, orders and collections, a footprints
 * RelativeLayout and a RecyclerView. An instance is built either by the inflate factories or by
 * bind on a view that is already inflated, and the constructor resolves all views in one pass.
 * After that, only the dirty flag changes, and executeBindings consumes it without touching any
 * view.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

public class FragmentManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // There are seven ids in slots 1 to 7, and slot 0 belongs to the root, so mapBindings
        // below is asked for 8 slots. A slot number that is out of range or used twice would put
        // the wrong view behind a cast.
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.srl_refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_released_house, 3);
        sViewsWithIds.put(R.id.tv_my_order, 4);
        sViewsWithIds.put(R.id.tv_my_collection, 5);
        sViewsWithIds.put(R.id.rl_more_footprints, 6);
        sViewsWithIds.put(R.id.foot_recycler, 7);
    }

    @NonNull
    public final com.evdevex.library.widget.CustomToolbar customToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView footRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlMoreFootprints;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;
    @NonNull
    public final android.widget.TextView tvMyCollection;
    @NonNull
    public final android.widget.TextView tvMyOrder;
    @NonNull
    public final android.widget.TextView tvReleasedHouse;

    public FragmentManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Here customToolbar comes from slot 1 and footRecycler from slot 7, matching the map in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.customToolbar = (com.evdevex.library.widget.CustomToolbar) bindings[1];
        this.footRecycler = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMoreFootprints = (android.widget.RelativeLayout) bindings[6];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.tvMyCollection = (android.widget.TextView) bindings[5];
        this.tvMyOrder = (android.widget.TextView) bindings[4];
        this.tvReleasedHouse = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // The dirty flag starts with all 64 bits set from its initializer, which runs before this
        // body. This call narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it, so a half-finished reset is never seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock. A call to invalidateAll
            // that arrives afterwards sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, DataBindingUtil adds the inflated layout to root.
     */
    public static FragmentManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manage, root, attachToRoot, bindingComponent);
    }
    public static FragmentManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_manage, null, false), bindingComponent);
    }
    public static FragmentManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from fragment_manage fails this check. For example, a view
        // with a null tag throws with a message ending in null.
        if (!"layout/fragment_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManageBinding(bindingComponent, view);
    }
}
