package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.AlbumBean;

/**
 * Holds the two image views of the item_released_house_image layout. An AlbumBean can be stored,
 * but no view is filled from it.
 */
public class ItemReleasedHouseImageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both image views are found by id at slots 1 and 2, so neither has its tag cleared in the
        // constructor.
        sViewsWithIds.put(R.id.iv_released_house, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivReleasedHouse;
    @NonNull
    public final android.widget.ImageView ivVideo;
    // variables
    @Nullable
    private AlbumBean mItem;

    private long mDirtyFlags = -1L;

    public ItemReleasedHouseImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two id-mapped image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivReleasedHouse = (android.widget.ImageView) bindings[1];
        this.ivVideo = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear.
        this.rootLayout.setTag(null);
        // Must follow mapBindings, because it replaces the root's layout tag with this binding.
        setRootTag(root);
        // Sets a dirty bit so the first pass runs, though that pass writes to no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and executeBindings clears it again.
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
        // 15 is the only accepted id and routes to setItem. Every other id returns false.
        if (15 == variableId) {
            setItem((AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AlbumBean Item) {
        // Stores only: no dirty flag, notification or rebind follows, and no view reads the item.
        this.mItem = Item;
    }
    @Nullable
    public AlbumBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
    public static ItemReleasedHouseImageBinding bind(@NonNull View parent) {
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
    public static ItemReleasedHouseImageBinding bind(@NonNull View parent, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Rejects any view whose root tag is not the one this layout sets, before the constructor
        // casts its children.
        if (!"layout/item_released_house_image_0".equals(parent.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + parent.getTag());
        }
        return new ItemReleasedHouseImageBinding(bindingComponent, parent);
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
    public static ItemReleasedHouseImageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemReleasedHouseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned root has no parent and no parent-generated layout params. Attaching it is
        // left to the caller.
        return bind(inflater.inflate(R.layout.item_released_house_image, null, false), bindingComponent);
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
    public static ItemReleasedHouseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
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
    public static ItemReleasedHouseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates the
        // binding for the new root.
        return android.databinding.DataBindingUtil.<ItemReleasedHouseImageBinding>inflate(inflater, R.layout.item_released_house_image, root, attachToRoot, bindingComponent);
    }
}
