/*
 * Shows a HouseDetailBean in the houseinfo_top layout: the house title as it is, the price with
 * the price_unit resource appended, and the acreage with the acreage resource appended. setDetail
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * flags under the lock, reads the three bean values and writes the three TextViews. The street
 * name and house type views are exposed but never written here.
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

public class HouseinfoTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 hold views found by id; the constructor casts them in reverse order, so
        // each slot must stay paired with the field that reads it.
        sViewsWithIds.put(R.id.tv_street_name, 4);
        sViewsWithIds.put(R.id.tv_house_type, 5);
    }
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvHouseTitle;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvAcreage;
    @NonNull
    public final TextView tvHouseType;
    @NonNull
    public final TextView tvStreetName;
    /**
     * May be null; a null bean leaves the title empty and the other two texts showing only their
     * unit strings.
     */
    @Nullable
    private HouseDetailBean mDetail;

    public HouseinfoTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are title, price and acreage, and 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvHouseTitle = (TextView) bindings[1];
        this.tvHouseTitle.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvAcreage = (TextView) bindings[3];
        this.tvAcreage.setTag(null);
        this.tvHouseType = (TextView) bindings[5];
        this.tvStreetName = (TextView) bindings[4];
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; this call sets it to 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public void setDetail(@Nullable HouseDetailBean Detail) {
        // Storing the bean before setting bit 0x1 under the lock means the next pass reads this
        // bean.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass works on a local copy so that bits set by a concurrent setDetail survive
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evdevex.ershoufang.bean.HouseDetailBean detail = mDetail;
            java.lang.String detailPrice = null;
            java.lang.String detailAcreage = null;
            java.lang.String detailHouseTitle = null;
            java.lang.String detailAcreageNullNResourcesGetStringRidAcreage = null;
            java.lang.String detailPriceNullNResourcesGetStringRidPrice_unit = null;
            java.lang.String detailPriceResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfDetailAcreageResourcesGetStringRidAcreage = null;
            boolean detailHouseTitleNull21 = false;
            java.lang.String detailHouseTitleNullN = null;
            boolean detailPriceNull8 = false;
            boolean detailAcreageNull40 = false;

            // With neither 0x1 nor 0x2 set, nothing is read and no TextView is touched.
            if ((dirtyFlags & 0x3L) != 0) {



                    if (detail != null) {
                        // read detail.price
                        detailPrice = detail.getPrice();
                        // read detail.acreage
                        detailAcreage = detail.getAcreage();
                        // read detail.house_title
                        detailHouseTitle = detail.getHouse_title();
                    }


                    // read detail.price == null
                    detailPriceNull8 = (detailPrice) == (null);
                    // read detail.acreage == null
                    detailAcreageNull40 = (detailAcreage) == (null);
                    // read detail.house_title == null
                    detailHouseTitleNull21 = (detailHouseTitle) == (null);
                // The price, acreage and title each get either their "non-null" or their "null"
                // bit, only in the local dirtyFlags; the blocks below use these bits to decide
                // which strings to build.
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailPriceNull8) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailAcreageNull40) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailHouseTitleNull21) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {


                    // read (detail.acreage) + (resourcesGetString(R.string.acreage))
                    stringValueOfDetailAcreageResourcesGetStringRidAcreage = (detailAcreage) + (tvAcreage.getResources().getString(R.string.acreage));
            }
            // Built only for a non-null price; for example, a price "350" becomes "350" followed
            // by the price_unit text.
            if ((dirtyFlags & 0x4L) != 0) {


                    // read (detail.price) + (resourcesGetString(R.string.price_unit))
                    detailPriceResourcesGetStringRidPrice_unit = (detailPrice) + (tvPrice.getResources().getString(R.string.price_unit));
            }
            // Fallbacks differ per field: a null price or acreage shows only the unit string, and
            // a null title becomes the empty string.
            if ((dirtyFlags & 0x3L) != 0) {

                // read detail.price == null ? "" + resourcesGetString(R.string.price_unit) : detail.price + resourcesGetString(R.string.price_unit)
                detailPriceNullNResourcesGetStringRidPrice_unit = ((detailPriceNull8) ? (("") + (tvPrice.getResources().getString(R.string.price_unit))) : (detailPriceResourcesGetStringRidPrice_unit));
                // read detail.house_title == null ? "" : detail.house_title
                detailHouseTitleNullN = ((detailHouseTitleNull21) ? ("") : (detailHouseTitle));
                // read detail.acreage == null ? "" + resourcesGetString(R.string.acreage) : detail.acreage + resourcesGetString(R.string.acreage)
                detailAcreageNullNResourcesGetStringRidAcreage = ((detailAcreageNull40) ? (("") + (tvAcreage.getResources().getString(R.string.acreage))) : (stringValueOfDetailAcreageResourcesGetStringRidAcreage));
            }
        // All three texts are set together, on passes started by bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseTitle, detailHouseTitleNullN);
            TextViewBindingAdapter.setText(this.tvPrice, detailPriceNullNResourcesGetStringRidPrice_unit);
            TextViewBindingAdapter.setText(this.tvAcreage, detailAcreageNullNResourcesGetStringRidAcreage);
        }
    }

    @NonNull
    public static HouseinfoTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HouseinfoTopBinding) DataBindingUtil.inflate(inflater, R.layout.houseinfo_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseinfoTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent is routed through bind, which enforces the layout tag check.
        return bind(inflater.inflate(R.layout.houseinfo_top, null, false), bindingComponent);
    }

    @NonNull
    public static HouseinfoTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException whose message includes the tag
        // that was found.
        if (!"layout/houseinfo_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoTopBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because no observed fields are registered.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): detail.price != null
        flag 3 (0x8L): detail.price == null
        flag 4 (0x10L): detail.house_title != null
        flag 5 (0x20L): detail.house_title == null
        flag 6 (0x40L): detail.acreage != null
        flag 7 (0x80L): detail.acreage == null
    flag mapping end*/
}
