/*
 * Binds a VillageBean to the houseinfo_village_message layout, writing the village name and its
 * price with the price_rb resource appended. setVillage stores the bean, marks bit 0x1 and
 * requests a rebind. executeBindings then clears mDirtyFlags under the lock and sets both texts.
 * The image and the other two id-mapped views are exposed for outside code and are not written by
 * this binding.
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

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.VillageBean;

public class HouseinfoVillageMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three views found by id take slots 3 to 5, after the root and the two tagged
        // TextViews.
        sViewsWithIds.put(R.id.tv_village_more, 3);
        sViewsWithIds.put(R.id.tv_reference_pric_title, 4);
        sViewsWithIds.put(R.id.iv_village_image, 5);
    }
    @NonNull
    public final ImageView ivVillageImage;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    public final TextView tvReferencePricTitle;
    @NonNull
    public final TextView tvVillageMore;
    @NonNull
    public final TextView tvVillageName;
    /**
     * May be null; if it is, both the name and the price texts are set to the empty string.
     */
    @Nullable
    private VillageBean mVillage;

    public HouseinfoVillageMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 is the name, 2 is the price, and 3 to 5 are the id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivVillageImage = (ImageView) bindings[5];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvReferencePricTitle = (TextView) bindings[4];
        this.tvVillageMore = (TextView) bindings[3];
        this.tvVillageName = (TextView) bindings[1];
        this.tvVillageName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even if no village
        // is set.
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
        // 28 is the variable id of "village"
        if (28 == variableId) {
            setVillage((VillageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVillage(@Nullable VillageBean Village) {
        // The bean is stored before bit 0x1 is set, so the pass that sees the bit reads this bean.
        this.mVillage = Village;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public VillageBean getVillage() {
        return mVillage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a later setVillage from being
            // lost while this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evdevex.ershoufang.bean.VillageBean village = mVillage;
            java.lang.String villagePriceNullNResourcesGetStringRidPrice_rb = null;
            java.lang.String villagePriceResourcesGetStringRidPrice_rb = null;
            boolean villageNameNull5 = false;
            boolean villagePriceNull2 = false;
            java.lang.String villagePrice = null;
            java.lang.String villageNameNullN = null;
            java.lang.String villageName = null;

            // Bits 0x1 and 0x2 are the only triggers; otherwise this pass does nothing.
            if ((dirtyFlags & 0x3L) != 0) {



                    if (village != null) {
                        // read village.price
                        villagePrice = village.getPrice();
                        // read village.name
                        villageName = village.getName();
                    }


                    // read village.price == null
                    villagePriceNull2 = (villagePrice) == (null);
                    // read village.name == null
                    villageNameNull5 = (villageName) == (null);
                // Each value sets either its "non-null" or its "null" bit, only on the local copy,
                // to choose its branch below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(villagePriceNull2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(villageNameNull5) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Concatenates only a non-null price, so the text never reads "null" followed by the
            // unit.
            if ((dirtyFlags & 0x4L) != 0) {


                    // read (village.price) + (resourcesGetString(R.string.price_rb))
                    villagePriceResourcesGetStringRidPrice_rb = (villagePrice) + (tvPrice.getResources().getString(R.string.price_rb));
            }
            // Unlike the other layouts, a null price drops the unit entirely and shows an empty
            // string; a null name also becomes empty.
            if ((dirtyFlags & 0x3L) != 0) {

                // read village.price == null ? "" : village.price + resourcesGetString(R.string.price_rb)
                villagePriceNullNResourcesGetStringRidPrice_rb = ((villagePriceNull2) ? ("") : (villagePriceResourcesGetStringRidPrice_rb));
                // read village.name == null ? "" : village.name
                villageNameNullN = ((villageNameNull5) ? ("") : (villageName));
            }
        // Both texts are written together, and only on passes started by bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, villagePriceNullNResourcesGetStringRidPrice_rb);
            TextViewBindingAdapter.setText(this.tvVillageName, villageNameNullN);
        }
    }

    @NonNull
    public static HouseinfoVillageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoVillageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HouseinfoVillageMessageBinding) DataBindingUtil.inflate(inflater, R.layout.houseinfo_village_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseinfoVillageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoVillageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.houseinfo_village_message, null, false), bindingComponent);
    }

    @NonNull
    public static HouseinfoVillageMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoVillageMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, or none, throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/houseinfo_village_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoVillageMessageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call; changes reach the views only through setVillage or
        // invalidateAll.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): village
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): village.price != null
        flag 3 (0x8L): village.price == null
        flag 4 (0x10L): village.name != null
        flag 5 (0x20L): village.name == null
    flag mapping end*/
}
