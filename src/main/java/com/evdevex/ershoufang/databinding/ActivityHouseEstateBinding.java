/*
 * Binds the activity_house_estate layout: a LinearLayout root with a toolbar, two text views, a
 * drop-down filter menu with its tab indicator, and a refresh layout around a RecyclerView. Static
 * inflate and bind methods check the root tag and then construct. The constructor takes an
 * eight-slot array from mapBindings and casts each slot to its field. Pending rebinds are a single
 * lock-guarded bit set by invalidateAll and cleared by executeBindings; no variables or watched
 * fields feed it.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

/**
 * Holds the views of a village's house list: its name and average price, the filter menu and the
 * refreshable list.
 */
public class ActivityHouseEstateBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts with bindings, so mapBindings builds no
     * child bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 through 7, so the array that mapBindings returns needs size 8.
        sViewsWithIds.put(R.id.ctb_toolbar_layout, 1);
        sViewsWithIds.put(R.id.tv_village_name, 2);
        sViewsWithIds.put(R.id.tv_village_level_price, 3);
        sViewsWithIds.put(R.id.dropDownMenu, 4);
        sViewsWithIds.put(R.id.fixedTabIndicator, 5);
        sViewsWithIds.put(R.id.srl_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_house_list, 7);
    }

    // views
    @android.support.annotation.NonNull
    public final com.evdevex.library.widget.CustomToolbar ctbToolbarLayout;
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.dropmenu.DropDownMenu dropDownMenu;
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.dropmenu.FilterTabsIndicator fixedTabIndicator;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvHouseList;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvVillageLevelPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvVillageName;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHouseEstateBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are filled in name order, not slot order, so each index must match the table; for
        // example, dropDownMenu reads slot 4, the slot of R.id.dropDownMenu.
        this.ctbToolbarLayout = (com.evdevex.library.widget.CustomToolbar) bindings[1];
        // Each cast throws ClassCastException if the view at that id is of a different class than
        // the field declares.
        this.dropDownMenu = (com.evdevex.ershoufang.widget.dropmenu.DropDownMenu) bindings[4];
        this.fixedTabIndicator = (com.evdevex.ershoufang.widget.dropmenu.FilterTabsIndicator) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind compared, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.rvHouseList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.tvVillageLevelPrice = (android.widget.TextView) bindings[3];
        this.tvVillageName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0 and schedules a rebind, so a rebind is
        // pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use, as the mapping at the end of the class lists.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already set when the rebind is scheduled.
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

    /**
     * This layout declares no variables. Nothing is stored, and every id is reported as set.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no fields, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked block means an invalidateAll from another thread
            // is consumed here or stays pending, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityHouseEstateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHouseEstateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, its layout params shape the root; attachToRoot true also adds the
        // root to that parent.
        return android.databinding.DataBindingUtil.<ActivityHouseEstateBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_house_estate, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHouseEstateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHouseEstateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so parent-dependent layout_
        // attributes on the root are dropped.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_house_estate, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHouseEstateBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHouseEstateBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For example, a fresh inflation carries layout/activity_house_estate_0 and passes; the
        // same root after construction has a null tag and fails.
        if (!"layout/activity_house_estate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseEstateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
