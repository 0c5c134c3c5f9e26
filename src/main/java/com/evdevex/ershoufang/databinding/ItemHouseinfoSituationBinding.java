/*
 * Binds a HouseInfoSituation to a small row of two TextViews and an image, writing the bean's
 * title and message strings into the text views. setItem stores the bean and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings reads and clears the flags under
 * synchronized(this) and then sets both texts. The image view is only exposed as a field and is
 * never written here.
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
import com.evdevex.ershoufang.bean.HouseInfoSituation;

public class ItemHouseinfoSituationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps only the image id to slot 3; the two text views are located by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivSituation;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private HouseInfoSituation mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; executeBindings tests both through the mask
     * 3.
     */
    private long mDirtyFlags;

    public ItemHouseinfoSituationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: 0 is the root, 1 and 2 the two text views, and 3 the image.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSituation = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        // Schedules the first pass, so both texts are written (as null) even before an item is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 15 is handled; other ids return false, and a value of another type fails on the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 != variableId) {
            return false;
        }
        setItem((HouseInfoSituation) variable);
        return true;
    }

    /**
     * The flag is set under the lock before notifying and requesting a rebind, so the change
     * cannot be missed.
     */
    public void setItem(@Nullable HouseInfoSituation Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public HouseInfoSituation getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String message;
        String title;
        // The flags are copied and cleared in one locked step, so an update arriving mid-pass
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HouseInfoSituation Item = this.mItem;
        // With a null item or no dirty bits, both strings stay null.
        if ((dirtyFlags & 3) == 0 || Item == null) {
            message = null;
            title = null;
        } else {
            // The local names are crossed with the getters: title holds getMessage() and message
            // holds getTitle().
            title = Item.getMessage();
            message = Item.getTitle();
        }
        // So the first text view shows the bean's title and the second shows its message; neither
        // is touched on a clean pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, message);
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @NonNull
    public static ItemHouseinfoSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseinfoSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHouseinfoSituationBinding) DataBindingUtil.inflate(inflater, R.layout.item_houseinfo_situation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHouseinfoSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseinfoSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_houseinfo_situation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHouseinfoSituationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseinfoSituationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; otherwise a RuntimeException names the tag
        // found.
        if ("layout/item_houseinfo_situation_0".equals(view.getTag())) {
            return new ItemHouseinfoSituationBinding(bindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_situation, 3);
    }
}
