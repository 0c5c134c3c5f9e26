/*
 * Binds a HouseDetailBean to two text views of houseinfo_dynamic, turning the house's unit price
 * and the village's price into display strings with a unit suffix. The constructor finds both
 * views through mapBindings and forces a first pass. setDetail records the bean and a dirty bit
 * and schedules the next pass. executeBindings reads the bean once, builds both strings, and
 * writes them when either bit in 0x3 was set.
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
import com.evdevex.ershoufang.bean.HouseDetailBean;

/**
 * Binds houseinfo_dynamic: the house's unit price and its village's average price, each followed
 * by the price_square_unit string; a missing price shows as "".
 */
public class HouseinfoDynamicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id; both text views are found only by the binding
     * tags that the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private HouseDetailBean mDetail;

    public HouseinfoDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two bound text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // While mDetail is still null, the pass this schedules writes "" to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which on its own reruns the whole pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "detail"
        if (8 == variableId) {
            setDetail((HouseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the bit is set, so a pass that picks up this bit reads this bean
     * or a newer one.
     */
    public void setDetail(@Nullable HouseDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public HouseDetailBean getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared before the views are written, so a setter called mid-pass leaves
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evdevex.ershoufang.bean.HouseDetailBean detail = mDetail;
            com.evdevex.ershoufang.bean.VillageBean detailVillage = null;
            java.lang.String detailUnitprice = null;
            java.lang.String detailVillagePrice = null;
            java.lang.String detailUnitpriceText = null;
            java.lang.String detailVillagePriceText = null;

            // Both strings are built together, so a change to the bean refreshes both views.
            if ((dirtyFlags & 0x3L) != 0) {



                    // With detail null, neither price is read and both strings end up "" rather
                    // than null.
                    if (detail != null) {
                        // read detail.unitprice
                        detailUnitprice = detail.getUnitprice();
                        // read detail.village
                        detailVillage = detail.getVillage();
                    }
                    if (detailVillage != null) {
                        // read detail.village.price
                        detailVillagePrice = detailVillage.getPrice();
                    }
                // For example, "32000" becomes "32000" followed by the price_square_unit string.
                detailUnitpriceText = ((detailUnitprice) == (null)) ? ("") : ((detailUnitprice) + (mboundView1.getResources().getString(R.string.price_square_unit)));
                // Example: a village price of null with a unitprice of "32000" leaves this view ""
                // while the first view shows the unit price with its suffix. The unit string is
                // looked up again on every pass.
                detailVillagePriceText = ((detailVillagePrice) == (null)) ? ("") : ((detailVillagePrice) + (mboundView2.getResources().getString(R.string.price_square_unit)));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, detailUnitpriceText);
            TextViewBindingAdapter.setText(this.mboundView2, detailVillagePriceText);
        }
    }

    @NonNull
    public static HouseinfoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; the view is added to it only when attachToRoot is true.
        return DataBindingUtil.<HouseinfoDynamicBinding>inflate(inflater, R.layout.houseinfo_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseinfoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.houseinfo_dynamic, null, false), bindingComponent);
    }

    @NonNull
    public static HouseinfoDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not the fresh root of houseinfo_dynamic, including one whose
        // tag the constructor has already cleared.
        if (!"layout/houseinfo_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoDynamicBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
