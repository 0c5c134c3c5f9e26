/*
 * Wraps the houseinfo_situation layout, exposing its root LinearLayout internally and its
 * RecyclerView as a public field for callers to fill. It binds no variables. executeBindings only
 * clears the dirty mask, so rebinding never touches the views. The factories inflate the layout
 * and pass the root through the tag check in bind before the constructor maps the views.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.ershoufang.R;

public class HouseinfoSituationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvSituation;
    /**
     * Starts at -1; invalidateAll sets it to 0x1 and each pass resets it to zero, which is all
     * hasPendingBindings reads.
     */
    private long mDirtyFlags;
    
    public HouseinfoSituationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the root, whose tag is then cleared, and 1 is the RecyclerView found
        // through its resource id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSituation = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables; the arguments are ignored and nothing is stored.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // No bound expressions exist, so the pass only resets the mask to mark bindings as done.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static HouseinfoSituationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static HouseinfoSituationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HouseinfoSituationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.houseinfo_situation, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static HouseinfoSituationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and unattached, then binds the root through the tag check.
     */
    @NonNull
    public static HouseinfoSituationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.houseinfo_situation, null, false), bindingComponent);
    }
    
    @NonNull
    public static HouseinfoSituationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Any root not tagged "layout/houseinfo_situation_0", including a null tag, throws
     * RuntimeException.
     */
    @NonNull
    public static HouseinfoSituationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/houseinfo_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoSituationBinding(bindingComponent, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    static {
        // Slot 1 here must match the index the constructor reads for rvSituation.
        sViewsWithIds = new SparseIntArray();
        HouseinfoSituationBinding.sViewsWithIds.put(R.id.rv_situation, 1);
    }
}
