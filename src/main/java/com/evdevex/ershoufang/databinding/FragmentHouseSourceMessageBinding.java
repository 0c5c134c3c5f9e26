/*
 * Binds the fragment_house_source_message layout, whose root is a SmartRefreshLayout exposed as
 * swipeRefreshLayout and which holds a recycler view. The static inflate and bind methods verify
 * the root's layout tag, then the constructor maps the tree into two slots. It then records the
 * binding on the root and schedules a pass. With no variables or observed fields, the dirty flags
 * only track whether that pass is still pending.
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

public class FragmentHouseSourceMessageBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Only the recycler view gets an id slot, slot 1. The root takes slot 0 and is reached through
     * its layout tag, so mapBindings is asked for 1 + 1 = 2 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.house_source_recycler_view, 1);
    }
    /**
     * Every bit is set at first, so a pass is pending even before invalidateAll. The field is
     * guarded by this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView houseSourceRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;

    public FragmentHouseSourceMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the tagged root and index 1 is the recycler view. If either view changes type
        // in the layout, its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.houseSourceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        // Unlike the other views, the root itself is a public field here, so callers reach the
        // refresh layout directly.
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the plain layout tag after mapping, so a second bind call on this root fails the
        // tag check.
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so the data binding library can look it up from the
        // view.
        setRootTag(root);
        // Sets the flags to one bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap is done under the lock so a concurrent invalidateAll is not wiped unseen. No
        // view is written after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, a field change never leads to a rebind.
        return false;
    }

    @NonNull
    public static FragmentHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, and attachToRoot decides
        // whether the view is added to root.
        return (FragmentHouseSourceMessageBinding)DataBindingUtil.<FragmentHouseSourceMessageBinding>inflate(inflater, R.layout.fragment_house_source_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then goes through bind, so the tag check always applies on
        // this path.
        return bind(inflater.inflate(R.layout.fragment_house_source_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHouseSourceMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseSourceMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one whose tag was already cleared by the constructor,
        // is rejected with a RuntimeException showing the tag found.
        if (!"layout/fragment_house_source_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseSourceMessageBinding(bindingComponent, view);
    }
}
