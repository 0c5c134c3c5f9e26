/*
 * Binds one row layout to a GoldKeyItemBean. The constructor looks up the row's views. setItem or
 * setVariable then stores the bean and marks it dirty, and executeBindings, run by the
 * ViewDataBinding base on a later rebind, copies the bean's path into ivPic and its name into
 * tvTitle. Dirty bits in mDirtyFlags, read and written under this binding's lock, carry state from
 * the setters to executeBindings. The static inflate and bind methods build an instance from the
 * layout or from an already inflated view.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.GoldKeyItemBean;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class ItemGoldKeyManageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private GoldKeyItemBean mItem;

    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed with their slot in the
        // bindings array, so mapBindings puts tv_content at index 3; slots 0 to 2 are filled from
        // view tags, which the constructor then resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    public ItemGoldKeyManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size: slot 0 is the root RelativeLayout, 1 is ivPic, 2 is tvTitle and 3
        // is tvContent, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        // The tag held this view's lookup key and is reset once the view is stored; tvContent is
        // not reset because it was found through sViewsWithIds.
        this.ivPic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first rebind fills the views even if setItem is never called, in which case ivPic
        // gets a null path and tvTitle null text.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 drops a pending 0x1 bit, but nothing is lost because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Only variable id 15, the id setItem also notifies with, is accepted; any other id
        // returns false and changes nothing, and a value that is not a GoldKeyItemBean throws
        // ClassCastException in the cast.
        if (15 == variableId) {
            setItem((GoldKeyItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies id 15 and schedules a rebind; the views change only
     * when executeBindings runs, not during this call.
     */
    public void setItem(@Nullable GoldKeyItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public GoldKeyItemBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to the base), so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setItem arriving while the views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.ershoufang.bean.GoldKeyItemBean item = mItem;
        java.lang.String androidItemPath = null;
        java.lang.String androidItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item both strings stay null, so the previous row's image path and title
            // are not left in the views.
            if (item != null) {
                // read item.path
                androidItemPath = item.getPath();
                // read item.name
                androidItemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageUri(this.ivPic, androidItemPath, (Drawable) null, (java.lang.Integer) null);
            TextViewBindingAdapter.setText(this.tvTitle, androidItemName);
        }
    }
    @NonNull
    public static ItemGoldKeyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoldKeyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoldKeyManageBinding)DataBindingUtil.<ItemGoldKeyManageBinding>inflate(inflater, R.layout.item_gold_key_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoldKeyManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind so the tag check still
     * applies.
     */
    @NonNull
    public static ItemGoldKeyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_gold_key_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoldKeyManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoldKeyManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/item_gold_key_manage_0 passes; any other tag, or none, ends in
        // a RuntimeException.
        if (!"layout/item_gold_key_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemGoldKeyManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
