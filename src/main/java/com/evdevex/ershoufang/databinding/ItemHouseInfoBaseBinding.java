/*
 * Binds a label/value row to a HouseInfoBase, writing the item's title into tvTitle and its
 * content into tvContent. setItem or setVariable stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings, called later by the ViewDataBinding base, takes and clears the bits
 * under the binding's lock and updates both views. The static inflate and bind overloads create
 * the binding, and bind first checks the root view's layout tag.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HouseInfoBase;

public class ItemHouseInfoBaseBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private HouseInfoBase mItem;

    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null because every view the constructor stores has a binding expression and is found by
        // tag.
        sViewsWithIds = null;
    }
    public ItemHouseInfoBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root LinearLayout, 1 is tvTitle, 2 is tvContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs with no item set, giving both texts null values until
        // setItem is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1 bit, which the shared 0x3 mask makes
                // harmless.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled; any other id returns false, and a value of the wrong type fails
        // in the cast.
        if (15 == variableId) {
            setItem((HouseInfoBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies id 15 and schedules a rebind; the texts update later in
     * executeBindings.
     */
    public void setItem(@Nullable HouseInfoBase Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public HouseInfoBase getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block lets a concurrent setItem trigger another pass
        // rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.ershoufang.bean.HouseInfoBase item = mItem;
        java.lang.String androidItemTitle = null;
        java.lang.String androidItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both strings null, so the views are cleared instead of showing
            // stale text.
            if (item != null) {
                // read item.title
                androidItemTitle = item.getTitle();
                // read item.content
                androidItemContent = item.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, androidItemContent);
            TextViewBindingAdapter.setText(this.tvTitle, androidItemTitle);
        }
    }
    @NonNull
    public static ItemHouseInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHouseInfoBaseBinding)DataBindingUtil.<ItemHouseInfoBaseBinding>inflate(inflater, R.layout.item_house_info_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHouseInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_house_info_base, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHouseInfoBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseInfoBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/item_house_info_base_0 causes a RuntimeException.
        if (!"layout/item_house_info_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHouseInfoBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
