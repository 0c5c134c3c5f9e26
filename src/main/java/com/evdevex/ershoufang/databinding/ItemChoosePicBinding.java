/*
 * Gives typed access to the two image views of the item_choose_pic layout. The layout declares no
 * variables, so this binding never writes to any view. The constructor maps the views and marks a
 * single dirty bit, and executeBindings only clears it. Anything these views show must be set on
 * them directly.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdevex.ershoufang.R;

/**
 * The bind methods check the root's tag before running the constructor; the inflate methods go
 * through bind or through DataBindingUtil.
 */
public class ItemChoosePicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Used once by the constructor's mapBindings: iv_add_pic goes to slot 1 and iv_colse to slot
     * 2, matching the casts below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_pic, 1);
        sViewsWithIds.put(R.id.iv_colse, 2);
    }

    // views
    @NonNull
    public final ImageView ivAddPic;
    @NonNull
    public final ImageView ivColse;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts all ones; invalidateAll in the constructor replaces it with 0x1, the only bit this
     * class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChoosePicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root layout and the two image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the image views were found by id and keep whatever tag
        // they had.
        this.mboundView0.setTag(null);
        this.ivAddPic = (ImageView) bindings[1];
        this.ivColse = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 watched fields to super, so the default branch is the only one
        // reached.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock is all this pass does. Afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChoosePicBinding>inflate(inflater, R.layout.item_choose_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are not applied before it is
        // attached elsewhere.
        return bind(inflater.inflate(R.layout.item_choose_pic, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChoosePicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoosePicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag an earlier construction already cleared fails here too.
        if (!"layout/item_choose_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChoosePicBinding(bindingComponent, view);
    }
}
