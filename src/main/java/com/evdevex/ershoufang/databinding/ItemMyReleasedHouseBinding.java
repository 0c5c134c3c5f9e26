/*
 * Fills the title and price text views of an inflated item_my_released_house row from a
 * MyHouseBean. The check box, type, status, attestation and recycler views are exposed for other
 * code to fill. setItem marks bit 0x1 and invalidateAll marks bit 0x2, and both schedule a rebind.
 * executeBindings swaps the bits out under the object's lock and rewrites the two texts when
 * either bit is set. The constructor resolves all eight views once with mapBindings, and bind only
 * accepts a root that still carries this layout's tag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.MyHouseBean;

/**
 * Shows a MyHouseBean's title and price (with the home_price_unit string) in the item_my_released_house row.
 * House type, status label, album strip and check box are filled by MyReleasedHouseAdapter.
 */
public class ItemMyReleasedHouseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five id-only views sit at slots 3 to 7, after the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_item, 3);
        sViewsWithIds.put(R.id.tv_house_type, 4);
        sViewsWithIds.put(R.id.tv_house_status, 5);
        sViewsWithIds.put(R.id.released_item_recycler, 6);
        sViewsWithIds.put(R.id.tv_house_attestation, 7);
    }

    // views
    @NonNull
    public final CheckBox cbItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView releasedItemRecycler;
    @NonNull
    public final TextView tvHouseAttestation;
    @NonNull
    public final TextView tvHouseStatus;
    @NonNull
    public final TextView tvHouseType;
    // variables
    @Nullable
    private MyHouseBean mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyReleasedHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the title and price at 1 and 2 through their binding tags,
        // and the rest from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbItem = (CheckBox) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the markers that mapBindings used on the root and the two bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.releasedItemRecycler = (RecyclerView) bindings[6];
        this.tvHouseAttestation = (TextView) bindings[7];
        this.tvHouseStatus = (TextView) bindings[5];
        this.tvHouseType = (TextView) bindings[4];
        setRootTag(root);
        // Queues a first pass with bit 0x2 so the texts are set right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. A pending 0x1 is covered, since both bits rewrite the same
            // views.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is known. The value must be a MyHouseBean or null, or the cast throws.
        if (15 == variableId) {
            setItem((MyHouseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyHouseBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed in, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 15 before the views are refreshed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public MyHouseBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapped under the same lock that setItem and invalidateAll use, so no bit set before
            // the swap is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHouseTitle = null;
        String itemPrice = null;
        MyHouseBean item = mItem;

        // The mask 0x3 catches either an item change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, both strings stay null.
            if (item != null) {
                itemHouseTitle = item.getHouse_title();
                itemPrice = item.getPrice();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemHouseTitle);
            // The unit string is read from the view's resources on each pass. For example, a price
            // of "120" is joined directly to that string, with no space added.
            TextViewBindingAdapter.setText(this.mboundView2, (itemPrice) + (mboundView2.getResources().getString(R.string.home_price_unit)));
        }
    }

    @NonNull
    public static ItemMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // creates the binding.
        return DataBindingUtil.<ItemMyReleasedHouseBinding>inflate(inflater, R.layout.item_my_released_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then passes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_my_released_house, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyReleasedHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyReleasedHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, including a root whose tag an earlier
        // binding already cleared.
        if (!"layout/item_my_released_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyReleasedHouseBinding(bindingComponent, view);
    }
}
