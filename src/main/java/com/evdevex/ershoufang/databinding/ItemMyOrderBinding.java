/*
 * Puts a MyOrderBean's house title, status name and make name into three text views of an inflated
 * item_my_order row. The check box, image and talk place row are exposed as fields for other code.
 * setItem records bit 0x1 and invalidateAll records bit 0x2, and each then schedules a rebind.
 * executeBindings reads and clears the bits under the object's lock and rewrites all three texts
 * when either bit is set. The constructor looks up every view once with mapBindings and forces the
 * first pass through invalidateAll.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.MyOrderBean;

/**
 * Shows a MyOrderBean's house title, order status and talk place name in the item_my_order row.
 * The check box, image and talk place row are left to MyOrderAdapter.
 */
public class ItemMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Set in the static block below to the slots of the three views that have ids but no
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 follow the bound views at 1 to 3, inside the 7 slots that mapBindings is
        // asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_item, 4);
        sViewsWithIds.put(R.id.iv_my_order, 5);
        sViewsWithIds.put(R.id.ll_talk_place, 6);
    }

    // views
    @NonNull
    public final CheckBox cbItem;
    @NonNull
    public final ImageView ivMyOrder;
    @NonNull
    public final LinearLayout llTalkPlace;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvOrderStatus;
    // variables
    @Nullable
    private MyOrderBean mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in slot 0, the views found through their binding tags in slots 1 to 3,
        // and the views listed in sViewsWithIds in slots 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbItem = (CheckBox) bindings[4];
        this.ivMyOrder = (ImageView) bindings[5];
        this.llTalkPlace = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the root and the bound views once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOrderStatus = (TextView) bindings[2];
        this.tvOrderStatus.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass fills the texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending 0x1. Both bits lead to the same full rewrite in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only id handled. Another id returns false and the value is ignored, and a
        // value that is not a MyOrderBean throws ClassCastException.
        if (15 == variableId) {
            setItem((MyOrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyOrderBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed in, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding before requestRebind queues the view update.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public MyOrderBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setItem after this reset sets a fresh bit, so its value gets another pass.
            mDirtyFlags = 0;
        }
        String itemHouseTitle = null;
        String itemStatusName = null;
        String itemMakeName = null;
        MyOrderBean item = mItem;

        // Runs for either bit, for example 0x1 after setItem or 0x2 after invalidateAll. The mask
        // 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, so the row's texts are cleared.
            if (item != null) {
                itemHouseTitle = item.getHouse_title();
                itemStatusName = item.getStatus_name();
                itemMakeName = item.getMake_name();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemHouseTitle);
            TextViewBindingAdapter.setText(this.tvOrderStatus, itemStatusName);
            TextViewBindingAdapter.setText(this.mboundView3, itemMakeName);
        }
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // creates the binding.
        return DataBindingUtil.<ItemMyOrderBinding>inflate(inflater, R.layout.item_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, or a root whose tag an earlier binding cleared,
        // throws here.
        if (!"layout/item_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyOrderBinding(bindingComponent, view);
    }
}
