/*
 * Connects an inflated houseinfo_base_message view tree to a HouseDetailBean. It exposes six views
 * found by id as fields, and the only value it writes itself is the village name, copied into one
 * text view. The constructor is reached from the static bind after a tag check. It locates the
 * views with mapBindings and marks everything dirty. setDetail stores the bean, sets a dirty bit
 * and schedules a pass; executeBindings later takes and clears the bits under the instance lock
 * and writes the name. mDirtyFlags is the only state the setter and the pass share, and every
 * access to it after construction holds the lock.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HouseDetailBean;

/**
 * Binds houseinfo_base_message: the village name of the HouseDetailBean goes to the bound text
 * view; the facts grid, the traffic rows and the links are filled by HouseInfoActivity.
 */
public class HouseinfoBaseMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Read only by the constructor's mapBindings call. The views listed here are found by their
     * ids, so unlike slots 0 and 1 their tags are not cleared afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the bound village name; the id views follow.
        sViewsWithIds.put(R.id.rv_base_message, 2);
        sViewsWithIds.put(R.id.tv_traffic_one, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.tv_other_traffic, 5);
        sViewsWithIds.put(R.id.tv_go_village, 6);
        sViewsWithIds.put(R.id.tv_show_serviceprice, 7);
    }
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rvBaseMessage;
    @NonNull
    public final TextView tvGoVillage;
    @NonNull
    public final TextView tvOtherTraffic;
    @NonNull
    public final TextView tvShowServiceprice;
    @NonNull
    public final TextView tvTrafficOne;
    /**
     * Read once per pass in executeBindings; null is allowed and leaves the name empty.
     */
    @Nullable
    private HouseDetailBean mDetail;

    public HouseinfoBaseMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the bound name view and the six id views. The casts below depend
        // on these indices agreeing with the numbers in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so calling bind again directly on this view fails
        // the tag check.
        this.llRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBaseMessage = (RecyclerView) bindings[2];
        this.tvGoVillage = (TextView) bindings[6];
        this.tvOtherTraffic = (TextView) bindings[5];
        this.tvShowServiceprice = (TextView) bindings[7];
        this.tvTrafficOne = (TextView) bindings[3];
        setRootTag(root);
        // Guarantees a first pass that writes the name even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending detail bit is dropped; that is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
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
     * Accepts null. Several calls before the scheduled pass collapse into one pass that reads only
     * the last bean, because the bit is merely ORed and mDetail is overwritten.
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

    /**
     * The constructor passes 0 to super as the count of watched fields, so no field change ever
     * arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setDetail arriving during this
        // pass sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evdevex.ershoufang.bean.HouseDetailBean detail = mDetail;
            com.evdevex.ershoufang.bean.VillageBean detailVillage = null;
            java.lang.String detailVillageName = null;

            // 0x3 covers the detail bit and the invalidate-all bit. Example: flags 0x1 after
            // setDetail give 0x1 & 0x3 = 1, so the name is read; flags 0x2 after invalidateAll
            // also pass; flags 0 skip the whole pass.
            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null detail or village the name stays null, and the view is cleared.
                    if (detail != null) {
                        // read detail.village
                        detailVillage = detail.getVillage();
                    }
                    if (detailVillage != null) {
                        // read detail.village.name
                        detailVillageName = detailVillage.getName();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, detailVillageName);
        }
    }

    @NonNull
    public static HouseinfoBaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoBaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HouseinfoBaseMessageBinding>inflate(inflater, R.layout.houseinfo_base_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseinfoBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoBaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied; the caller must add the
        // view to a container.
        return bind(inflater.inflate(R.layout.houseinfo_base_message, null, false), bindingComponent);
    }

    @NonNull
    public static HouseinfoBaseMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoBaseMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the fresh root of this layout carries this tag; any other view, or one already
        // bound through this class, throws.
        if (!"layout/houseinfo_base_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoBaseMessageBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
