package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.VillageBean;

/**
 * Holds the views of the item_quarter layout and writes a VillageBean's area and street names into
 * them. tvQuarterName is exposed to callers but never written here.
 */
public class ItemQuarterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by resource id, and the value is their slot in the
        // bindings array. tvQuarterName therefore lands at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_quarter_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAreaName;
    @NonNull
    private final android.widget.TextView tvStreetName;
    @NonNull
    public final android.widget.TextView tvQuarterName;
    // variables
    @Nullable
    private VillageBean mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemQuarterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root, 1 and 2 are the tagged text views, and 3 is the view
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once the views are stored.
        // tvQuarterName was found by id and keeps its tag.
        this.rootLayout.setTag(null);
        this.tvAreaName = (android.widget.TextView) bindings[1];
        this.tvAreaName.setTag(null);
        this.tvStreetName = (android.widget.TextView) bindings[2];
        this.tvStreetName.setTag(null);
        this.tvQuarterName = (android.widget.TextView) bindings[3];
        // Must come after mapBindings, because it replaces the root's layout tag with a reference
        // to this binding.
        setRootTag(root);
        // Schedules the first pass, so both text views are written even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone is enough because every bound view
                // checks the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false and leaves the item unchanged.
        if (15 == variableId) {
            setItem((VillageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable VillageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so a
            // change made mid-pass schedules another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public VillageBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, and the code below uses only the
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStreetName = null;
        // Read once, so both texts come from the same item even if setItem runs meanwhile.
        com.evdevex.ershoufang.bean.VillageBean item = mItem;
        java.lang.String itemAreaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared.
                if (item != null) {
                    // read item.streetName
                    itemStreetName = item.getStreet_name();
                    // read item.areaName
                    itemAreaName = item.getArea_name();
                }
        }
        // Either an item change or a full invalidation rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, itemAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreetName, itemStreetName);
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
    public static ItemQuarterBinding bind(@NonNull View parent) {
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
    public static ItemQuarterBinding bind(@NonNull View parent, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The root of this layout carries this tag after inflation. A view from any other layout
        // is refused here, before the constructor casts anything.
        if (!"layout/item_quarter_0".equals(parent.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + parent.getTag());
        }
        return new ItemQuarterBinding(bindingComponent, parent);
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
    public static ItemQuarterBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemQuarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and gets no
        // parent-generated layout params.
        return bind(inflater.inflate(R.layout.item_quarter, null, false), bindingComponent);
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
    public static ItemQuarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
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
    public static ItemQuarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it only when attachToRoot is true, and
        // creates the binding for the new root.
        return android.databinding.DataBindingUtil.<ItemQuarterBinding>inflate(inflater, R.layout.item_quarter, root, attachToRoot, bindingComponent);
    }
}
