/*
 * Holds references to the views of the houseinfo_round layout: a map view, a divider line, and
 * title, school, traffic, supermarket and park text views. It binds no variables. executeBindings
 * only takes and clears the dirty mask, so callers set all view content through the public fields.
 * The inflate and bind factories reach the constructor, which maps the views by resource id
 * through sViewsWithIds, clears the root's tag and marks the binding dirty.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.evdevex.ershoufang.R;

public class HouseinfoRoundBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextureMapView tmvMap;
    @NonNull
    public final TextView tvPark;
    @NonNull
    public final TextView tvRoundTitle;
    @NonNull
    public final TextView tvSchool;
    @NonNull
    public final TextView tvSupermarket;
    @NonNull
    public final TextView tvTraffic;
    @NonNull
    public final View viewLine;
    /**
     * Starts at -1; after construction only invalidateAll sets a bit here (0x1), and each pass
     * clears it.
     */
    private long mDirtyFlags;
    
    public HouseinfoRoundBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 8 slots: 0 is the root and 1 to 7 are the ids registered in the static block, so the
        // indices below must match those entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tmvMap = (TextureMapView) bindings[7];
        this.tvPark = (TextView) bindings[6];
        this.tvRoundTitle = (TextView) bindings[2];
        this.tvSchool = (TextView) bindings[3];
        this.tvSupermarket = (TextView) bindings[5];
        this.tvTraffic = (TextView) bindings[4];
        this.viewLine = (View) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Marking bit 0x1 has no effect on any view; it only makes hasPendingBindings true until the
     * requested pass runs.
     */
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
        // The layout declares no variables, so the id and value are ignored and nothing is stored.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static HouseinfoRoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static HouseinfoRoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HouseinfoRoundBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.houseinfo_round, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static HouseinfoRoundBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and unattached, then goes through the tag-checked bind below.
     */
    @NonNull
    public static HouseinfoRoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.houseinfo_round, null, false), bindingComponent);
    }
    
    @NonNull
    public static HouseinfoRoundBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Any root not tagged "layout/houseinfo_round_0", including an untagged one, throws
     * RuntimeException.
     */
    @NonNull
    public static HouseinfoRoundBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/houseinfo_round_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoRoundBinding(bindingComponent, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    static {
        // Each entry pairs a view's resource id with its slot in the mapBindings array read by the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.view_line, 1);
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.tv_round_title, 2);
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.tv_school, 3);
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.tv_traffic, 4);
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.tv_supermarket, 5);
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.tv_park, 6);
        HouseinfoRoundBinding.sViewsWithIds.put(R.id.tmv_map, 7);
    }
}
