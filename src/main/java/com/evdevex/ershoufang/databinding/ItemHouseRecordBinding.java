/*
 * Binds a MyRecordBean to a house-record row, filling four TextViews with the price, street name,
 * size line and title. The constructor maps the view tree into typed fields, setItem stores the
 * bean and marks it dirty, and executeBindings later turns the bean into display text. mDirtyFlags
 * is the shared state, guarded by synchronized(this): bit 1 means the item changed and bit 2 means
 * a full rebind, and executeBindings reads and clears it before working. The checkbox, both images
 * and the flexbox are exposed as fields only and are never written here.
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

import com.google.android.flexbox.FlexboxLayout;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.MyRecordBean;

public class ItemHouseRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * the static block at the end of the class fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbItem;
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
    @Nullable
    private MyRecordBean mItem;
    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll, so executeBindings tests the mask 3 to
     * decide whether to refresh the text views.
     */
    private long mDirtyFlags;

    public ItemHouseRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // mapBindings returns 9 slots: 0 to 4 are the root and the four text views located by
        // their tags, and 5 to 8 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbItem = (CheckBox) bindings[5];
        this.flLalbs = (FlexboxLayout) bindings[8];
        this.ivRecommendImage = (ImageView) bindings[6];
        this.ivVideo = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once it has been mapped; only the root gets a tag
        // again, via setRootTag.
        this.mboundView0.setTag((Object) null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag((Object) null);
        this.tvRecommendAddress = (TextView) bindings[2];
        this.tvRecommendAddress.setTag((Object) null);
        this.tvRecommendSize = (TextView) bindings[3];
        this.tvRecommendSize.setTag((Object) null);
        this.tvRecommendTitle = (TextView) bindings[1];
        this.tvRecommendTitle.setTag((Object) null);
        setRootTag(root);
        // Forces a first binding pass even if setItem is never called, so the texts are written
        // once with a null item.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 2 rather than OR-ing; any pending bit 1 is lost, but both
     * bits trigger the same refresh.
     */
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
     * Only variable id 15 is accepted; any other id returns false so the caller knows it was not
     * handled. A value of the wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 != variableId) {
            return false;
        }
        setItem((MyRecordBean) variable);
        return true;
    }

    /**
     * The dirty bit is set under the lock before the property notification and rebind request, so
     * the scheduled pass always sees the change.
     */
    public void setItem(@Nullable MyRecordBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public MyRecordBean getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String contentEmptyName;
        String str;
        String contentEmptyName2;
        String contentEmptyName3;
        boolean titleEmpty;
        boolean addressEmpty;
        String logo;
        String stringBuilder;
        // Snapshots and clears the flags atomically, so a setItem that arrives during this pass
        // sets a fresh bit for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyRecordBean Item = this.mItem;
        // Holds dirtyFlags & 3, which is non-zero when the item changed or a full rebind was
        // requested.
        long endTime = dirtyFlags & 3;
        if (endTime != 0) {
            // Locals hold street name, acreage, price, house name and house title in that order; a
            // null item leaves all of them null.
            if (Item != null) {
                logo = Item.getStreet_name();
                str = Item.getAcreage();
                stringBuilder = Item.getPrice();
                contentEmptyName2 = Item.getHouse_name();
                contentEmptyName3 = Item.getHouse_title();
            } else {
                contentEmptyName3 = null;
                logo = null;
                str = null;
                stringBuilder = null;
                contentEmptyName2 = null;
            }
            boolean logoIsNull = logo == null;
            // Price text is price followed by the unit string resource, e.g. price "120" becomes
            // "120" plus the unit text.
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(stringBuilder);
            stringBuilder2.append(this.tvPrice.getResources().getString(R.string.home_price_unit));
            stringBuilder = stringBuilder2.toString();
            // Size text is built in three steps: house name, the blank resource, then acreage
            // followed by the acreage resource.
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(contentEmptyName2);
            stringBuilder3.append(this.tvRecommendSize.getResources().getString(R.string.blank));
            contentEmptyName = stringBuilder3.toString();
            // Despite its name, this flag records whether the house title is null.
            addressEmpty = contentEmptyName3 == null;
            if (endTime != 0) {
                if (logoIsNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (addressEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            StringBuilder stringBuilder4 = new StringBuilder();
            stringBuilder4.append(contentEmptyName);
            stringBuilder4.append(str);
            contentEmptyName = stringBuilder4.toString();
            StringBuilder stringBuilder5 = new StringBuilder();
            stringBuilder5.append(contentEmptyName);
            stringBuilder5.append(this.tvRecommendSize.getResources().getString(R.string.acreage));
            contentEmptyName2 = stringBuilder5.toString();
            // Locals are reassigned here: from now on str is the price text, logo the size text,
            // contentEmptyName the title, contentEmptyName2 the street name, titleEmpty the title
            // null test and addressEmpty the street null test.
            str = stringBuilder;
            titleEmpty = addressEmpty;
            contentEmptyName = contentEmptyName3;
            addressEmpty = logoIsNull;
            String house_name = logo;
            logo = contentEmptyName2;
            contentEmptyName2 = house_name;
        } else {
            contentEmptyName = null;
            str = null;
            contentEmptyName2 = null;
            logo = null;
            titleEmpty = false;
            addressEmpty = false;
        }
        // A null street name or null title becomes "", so those two views are emptied rather than
        // given null; price and size text are always concatenations.
        endTime = dirtyFlags & 3;
        if (endTime != 0) {
            if (addressEmpty) {
                contentEmptyName2 = "";
            }
            if (titleEmpty) {
                contentEmptyName = "";
            }
        } else {
            // Unreached in practice when the view is written, since the setText calls below share
            // the same endTime test.
            contentEmptyName = null;
            contentEmptyName2 = null;
        }
        // Views are written only on passes where bit 1 or 2 was set.
        if (endTime != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, str);
            TextViewBindingAdapter.setText(this.tvRecommendAddress, contentEmptyName2);
            TextViewBindingAdapter.setText(this.tvRecommendSize, logo);
            TextViewBindingAdapter.setText(this.tvRecommendTitle, contentEmptyName);
        }
    }

    @NonNull
    public static ItemHouseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id; the cast assumes
        // item_house_record maps to this class.
        return (ItemHouseRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_house_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHouseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_house_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHouseRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one whose tag is
        // null, ends in a RuntimeException naming the tag found.
        if ("layout/item_house_record_0".equals(view.getTag())) {
            return new ItemHouseRecordBinding(bindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }

    /**
     * No observable fields are tracked (the constructor passes 0 of them), so field changes never
     * trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Registers the four unbound views (checkbox, both images and the flexbox) at slots 5 to 8
        // of the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cb_item, 5);
        sViewsWithIds.put(R.id.iv_recommend_image, 6);
        sViewsWithIds.put(R.id.iv_video, 7);
        sViewsWithIds.put(R.id.fl_lalbs, 8);
    }
}
