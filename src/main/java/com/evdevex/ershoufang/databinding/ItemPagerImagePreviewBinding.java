/*
 * Shows an AlbumBean's path in the photo view of an inflated item_pager_image_preview page through
 * the app's ImageViewBindingAdapter.setImageUri, with null for its drawable and integer arguments.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request.
 * executeBindings takes and clears the bits under the object's lock and, when either bit is set,
 * reads the path and passes it on. The constructor finds the root and the image with mapBindings
 * and forces a first pass, and bind refuses any root without this layout's tag.
 */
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
 * Loads an AlbumBean's path into the zoomable image of the item_pager_image_preview page.
 */
public class ItemPagerImagePreviewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image has an id and an expression, so it is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.yanzhenjie.album.widget.photoview.AttacherImageView imageView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private AlbumBean mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemPagerImagePreviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the image at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (com.yanzhenjie.album.widget.photoview.AttacherImageView) bindings[1];
        // Clears the markers left on the image and the root once both are found.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass load the current item's path, which is null before any
        // setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1. The pass reloads the image for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the item variable's id. Unknown ids return false.
        if (15 == variableId) {
            setItem((AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AlbumBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of id 15 before the image is reloaded.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public AlbumBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem after this reset sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPath = null;
        com.evdevex.ershoufang.bean.AlbumBean item = mItem;

        // 0x3 covers both the item bit and the full invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the path stays null, and Glide clears the image.
                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        // The same test again, so the image call runs exactly when the path was read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every dirty pass, even when the path is the same as before.
            com.evdevex.library.bindingadapter.ImageViewBindingAdapter.setImageUri(this.imageView, itemPath, (android.graphics.drawable.Drawable)null, (java.lang.Integer)null);
        }
    }

    @NonNull
    public static ItemPagerImagePreviewBinding bind(@NonNull View parent) {
        return bind(parent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImagePreviewBinding bind(@NonNull View parent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout, and not yet bound, carries this tag. Any other
        // view throws.
        if (!"layout/item_pager_image_preview_0".equals(parent.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + parent.getTag());
        }
        return new ItemPagerImagePreviewBinding(bindingComponent, parent);
    }
    @NonNull
    public static ItemPagerImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then goes through bind.
        return bind(inflater.inflate(R.layout.item_pager_image_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPagerImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // creates the binding.
        return android.databinding.DataBindingUtil.<ItemPagerImagePreviewBinding>inflate(inflater, R.layout.item_pager_image_preview, root, attachToRoot, bindingComponent);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
