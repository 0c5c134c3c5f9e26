package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HouseStyleBean;

/**
 * Shows a HouseStyleBean's name in tvUnitName and its path as the image in ivUnit. ivSelectUnit is
 * exposed but not written here.
 */
public class ItemSelectUnitBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSelectUnit is found by id at slot 3, which is why its tag is not cleared below.
        sViewsWithIds.put(R.id.iv_select_unit, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSelectUnit;
    @NonNull
    public final android.widget.ImageView ivUnit;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvUnitName;
    // variables
    @Nullable
    private HouseStyleBean mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemSelectUnitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, ivUnit at 1, tvUnitName at 2 and ivSelectUnit at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are filled in name order, not slot order; only the slot index decides which view
        // each field gets.
        this.ivSelectUnit = (android.widget.ImageView) bindings[3];
        this.ivUnit = (android.widget.ImageView) bindings[1];
        this.ivUnit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUnitName = (android.widget.TextView) bindings[2];
        this.tvUnitName.setTag(null);
        // Runs after every view is stored, because it replaces the root's layout tag with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full invalidation bit. executeBindings treats it the same as an item change.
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
        // Id 15 is the one setItem reports. Other ids return false and leave the item unchanged.
        if (15 == variableId) {
            setItem((HouseStyleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HouseStyleBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock, so the bit cannot be lost between executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then a pass is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public HouseStyleBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to 0 in one locked step, and later changes mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemPath = null;
        com.evdevex.ershoufang.bean.HouseStyleBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item passes a null path and a null name, so both views get reset.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together whenever either dirty bit is set. The image call
            // passes null for its drawable and Integer arguments.
            com.evdevex.library.bindingadapter.ImageViewBindingAdapter.setImageUri(this.ivUnit, itemPath, (android.graphics.drawable.Drawable)null, (java.lang.Integer)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitName, itemName);
        }
    }
    /**
     * Binds the views of the already inflated layout starting from the passed in {@code parent},
     * using the default binding component.
     *
     * @param parent The root view of the inflated layout.
     * @return The new binding object for the View.
     * @throws RuntimeException when the tag of {@code parent} doesn't belong to this layout.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static ItemSelectUnitBinding bind(@NonNull View parent) {
        return bind(parent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views of the already inflated layout starting from the passed in {@code parent}.
     *
     * @param parent The root view of the inflated layout.
     * @param bindingComponent The bindingComponent to use.
     * @return The new binding object for the View.
     * @throws RuntimeException when the tag of {@code parent} doesn't belong to this layout.
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static ItemSelectUnitBinding bind(@NonNull View parent, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Protects the constructor's casts: a root from another layout carries a different tag and
        // fails here.
        if (!"layout/item_select_unit_0".equals(parent.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + parent.getTag());
        }
        return new ItemSelectUnitBinding(bindingComponent, parent);
    }
    /**
     * Inflates the layout with the given {@code inflater} without a parent and binds it
     * with the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@code inflater} without a parent and binds it.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @param bindingComponent The bindingComponent to use.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so attaching it is left to the caller.
        return bind(inflater.inflate(R.layout.item_select_unit, null, false), bindingComponent);
    }
    /**
     * Inflates the layout with the given {@code inflater}, optionally attaching it to
     * {@code root}, and binds it with the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @param root The view-group to which the layout views should be attached.
     * @param attachToRoot Whether the inflated layout should be attached to the root.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@code inflater}, optionally attaching it to
     * {@code root}, and binds it.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @param root The view-group to which the layout views should be attached.
     * @param attachToRoot Whether the inflated layout should be attached to the root.
     * @param bindingComponent The bindingComponent to use.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemSelectUnitBinding>inflate(inflater, R.layout.item_select_unit, root, attachToRoot, bindingComponent);
    }
}
