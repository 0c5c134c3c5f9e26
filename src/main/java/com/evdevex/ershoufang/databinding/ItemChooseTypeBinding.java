/*
 * Shows the name of one SonBean in the single TextView that forms the whole item_choose_type
 * layout. setItem stores the bean, sets bit 0x1 and schedules a pass; invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and, if either was set, writes the name. The
 * static bind checks the root tag before constructing.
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
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.SonBean;

public class ItemChooseTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only view is the root itself, which is also the bound text view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private SonBean mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChooseTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root, which is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // The root is also the bound view, so clearing its tag here removes the layout tag, and a
        // second direct bind on it fails.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 15 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false.
        if (15 == variableId) {
            setItem((SonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and clears the text on the next pass. Several calls before that pass show
     * only the last item.
     */
    public void setItem(@Nullable SonBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public SonBean getItem() {
        return mItem;
    }

    /**
     * Nothing is watched, since the constructor passes 0 fields to super, so no change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the bits in the same locked step as reading them keeps a concurrent setItem from
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        SonBean item = mItem;

        // Example: after setItem the flags are 0x1, 0x1 & 0x3 is 1, and the name is read. With a
        // null item, itemName stays null and the view is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
            }
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }

    @NonNull
    public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; the view is attached only when attachToRoot is true.
        return DataBindingUtil.<ItemChooseTypeBinding>inflate(inflater, R.layout.item_choose_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_choose_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChooseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of item_choose_type has this tag.
        if (!"layout/item_choose_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseTypeBinding(bindingComponent, view);
    }
}
