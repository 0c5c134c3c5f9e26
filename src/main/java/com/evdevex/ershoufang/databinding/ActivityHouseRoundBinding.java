/*
 * Binds the activity_house_round layout: a root LinearLayout, a tab layout and a map view, with no
 * includes or variables. The constructor finds the views once by slot. The dirty-flag methods only
 * track whether the single invalidation bit is pending, and executeBindings does no more than
 * clear it.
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

public class ActivityHouseRoundBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The tab layout comes from slot 1 and the map view from slot 2; slot 0 is the root, which
        // gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ctl_layout, 1);
        sViewsWithIds.put(R.id.mv_map, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // views
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout ctlLayout;
    @NonNull
    public final com.baidu.mapapi.map.MapView mvMap;

    public ActivityHouseRoundBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields are passed to super, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ctlLayout = (com.flyco.tablayout.CommonTabLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mvMap = (com.baidu.mapapi.map.MapView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag: invalidateAll sets it, executeBindings clears it, and
                // hasPendingBindings looks at nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHouseRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHouseRoundBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house_round, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_house_round, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseRoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view's tag is layout/activity_house_round_0, so a root
     * from another layout is refused.
     */
    @NonNull
    public static ActivityHouseRoundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_house_round_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseRoundBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
