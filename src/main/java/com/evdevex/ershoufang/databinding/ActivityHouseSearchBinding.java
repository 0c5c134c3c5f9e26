/*
 * Binds the activity_house_search layout: a back image, a search field, a divider, a drop-down
 * filter menu with its tab indicator, a refresh layout around a RecyclerView, and a floating
 * action button. It looks the views up once by slot and exposes them as public fields. There are
 * no includes or variables, so the single dirty bit only tracks whether a bind pass is still
 * pending.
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

public class ActivityHouseSearchBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 are assigned in this order, and slot 0 is the root, so mapBindings is asked
        // for 9 slots. Adding a view needs a new entry here, a larger count and a cast from the
        // same slot.
        sViewsWithIds.put(R.id.iv_return_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.dropDownMenu, 4);
        sViewsWithIds.put(R.id.fixedTabIndicator, 5);
        sViewsWithIds.put(R.id.srl_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_content_list, 7);
        sViewsWithIds.put(R.id.fab_gotomap, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.evdevex.ershoufang.widget.dropmenu.DropDownMenu dropDownMenu;
    @NonNull
    public final com.evdevex.ershoufang.widget.CleanableEditText etSearch;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fabGotomap;
    @NonNull
    public final com.evdevex.ershoufang.widget.dropmenu.FilterTabsIndicator fixedTabIndicator;
    @NonNull
    public final android.widget.ImageView ivReturnBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContentList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;

    /**
     * Each cast must match the view class the layout puts in that slot; a mismatch fails with
     * ClassCastException during construction.
     */
    public ActivityHouseSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[3];
        this.dropDownMenu = (com.evdevex.ershoufang.widget.dropmenu.DropDownMenu) bindings[4];
        this.etSearch = (com.evdevex.ershoufang.widget.CleanableEditText) bindings[2];
        this.fabGotomap = (android.support.design.widget.FloatingActionButton) bindings[8];
        this.fixedTabIndicator = (com.evdevex.ershoufang.widget.dropmenu.FilterTabsIndicator) bindings[5];
        this.ivReturnBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry, so it is reached through slot 0 and its tag is cleared after
        // mapping; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.rvContentList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the all-ones starting value with the single bit 0x1 and requests a
                // rebind.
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
        // The pass only takes and clears the bits under the lock; no view is updated from here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHouseSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root is detached, then checks its tag in bind.
     */
    @NonNull
    public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_house_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/activity_house_search_0, null included, raises
        // RuntimeException before a binding is made.
        if (!"layout/activity_house_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseSearchBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
