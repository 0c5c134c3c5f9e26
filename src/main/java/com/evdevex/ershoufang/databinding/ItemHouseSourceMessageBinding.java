/*
 * Binds a NoticeItemBean to a message row: the bean's title, description and time strings go to
 * three TextViews, while the image view is only exposed as a field. setItem stores the bean and
 * sets dirty bit 1, invalidateAll sets bit 2, and executeBindings reads and clears these flags
 * under synchronized(this) before writing the views. The static bind method accepts only a view
 * tagged with this layout's tag and builds the binding through the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.NoticeItemBean;

public class ItemHouseSourceMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the image view's id, mapped to slot 4; the text views are found by their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private NoticeItemBean mItem;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind; any set bit makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags;

    public ItemHouseSourceMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 is the root, 1 to 3 the time, title and content views, and 4 the image.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag((Object) null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag((Object) null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Guarantees one binding pass after construction; with no item set yet, all three texts
        // are written as null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2; executeBindings treats bits 1 and 2 the same way.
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
     * Accepts only id 15 and reports other ids as unhandled with false; a non-NoticeItemBean value
     * fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 != variableId) {
            return false;
        }
        setItem((NoticeItemBean) variable);
        return true;
    }

    /**
     * The dirty bit is set under the lock before the notification and rebind request, so the next
     * pass picks up the new bean.
     */
    public void setItem(@Nullable NoticeItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public NoticeItemBean getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String descr;
        String ctimes;
        String title;
        // Reading and clearing in one locked step means a setItem racing with this pass is kept
        // for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoticeItemBean Item = this.mItem;
        // A clean pass or a null item leaves all three strings null; when the flags are dirty,
        // this clears the texts.
        if ((dirtyFlags & 3) == 0 || Item == null) {
            ctimes = null;
            title = null;
            descr = null;
        } else {
            String title2 = Item.getTitle();
            descr = Item.getDescr();
            ctimes = Item.getCtimes();
            title = title2;
        }
        // Views are touched only when bit 1 or 2 was set, so a clean pass leaves the current text
        // in place.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, descr);
            TextViewBindingAdapter.setText(this.tvTime, ctimes);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @NonNull
    public static ItemHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHouseSourceMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_house_source_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseSourceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_house_source_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHouseSourceMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseSourceMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; otherwise a RuntimeException
        // reports the tag actually found.
        if ("layout/item_house_source_message_0".equals(view.getTag())) {
            return new ItemHouseSourceMessageBinding(bindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_pic, 4);
    }
}
