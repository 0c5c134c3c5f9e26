/*
 * Binds a home recommendation row to a HouseInfo, filling only tvRecommendTitle from the item's
 * house_title. The image, video icon, address, size, flexbox and price views are exposed as public
 * fields for other code to fill. setItem sets dirty bit 0x1 and requests a rebind, and
 * executeBindings, run later by the ViewDataBinding base, clears the bits and writes the title.
 * The static inflate and bind methods create the binding and check the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HouseInfo;

public class ItemHomeRecommendBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FlexboxLayout flLalbs;
    @NonNull
    public final ImageView ivRecommendImage;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRecommendAddress;
    @NonNull
    public final TextView tvRecommendSize;
    @NonNull
    public final TextView tvRecommendTitle;
    // variables
    @Nullable
    private HouseInfo mItem;

    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Six views with ids but no binding expression are mapped to slots 2 through 7; only the
        // root (0) and the title (1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recommend_image, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.tv_recommend_address, 4);
        sViewsWithIds.put(R.id.tv_recommend_size, 5);
        sViewsWithIds.put(R.id.fl_lalbs, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }
    public ItemHomeRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: 0 is the root, 1 is the title, and 2 to 7 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tag-located root and title are reset with
        // setTag(null).
        this.flLalbs = (FlexboxLayout) bindings[6];
        this.ivRecommendImage = (ImageView) bindings[2];
        this.ivVideo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice = (TextView) bindings[7];
        this.tvRecommendAddress = (TextView) bindings[4];
        this.tvRecommendSize = (TextView) bindings[5];
        this.tvRecommendTitle = (TextView) bindings[1];
        this.tvRecommendTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which writes
        // a null title if no item has been set by then.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites a pending 0x1 bit without loss, since executeBindings
                // tests both with mask 0x3.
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
        // Only id 15, the one setItem notifies with, is handled; other ids return false, and a
        // non-HouseInfo value throws in the cast.
        if (15 == variableId) {
            setItem((HouseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not touched here; the title changes on the rebind requested at the end.
     */
    public void setItem(@Nullable HouseInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public HouseInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setItem during the update starts another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.ershoufang.bean.HouseInfo item = mItem;
        java.lang.String androidItemHouseTitle = null;

        // Either bit, item change (0x1) or full invalidate (0x2), re-reads house_title; with a
        // null item the title text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.house_title
                androidItemHouseTitle = item.getHouse_title();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvRecommendTitle, androidItemHouseTitle);
        }
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeRecommendBinding)DataBindingUtil.<ItemHomeRecommendBinding>inflate(inflater, R.layout.item_home_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.item_home_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_home_recommend_0 is accepted; otherwise a
        // RuntimeException is thrown.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHomeRecommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
