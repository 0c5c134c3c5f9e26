/*
 * Wraps a list-item layout that has no bound variables, exposing its one TextView as a field. The
 * constructor maps the two views and gives the root the layout tag, after which executeBindings
 * has nothing to write and only clears the dirty flag. bind and the inflate methods check that the
 * root carries this layout's tag before constructing the binding.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

public class ItemListTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the text view's id to slot 1; the root occupies slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView text2;
    /**
     * Only bit 1 is ever used, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;

    public ItemListTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root at 0 and text2 at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Unlike the other bindings here, the root keeps the layout tag instead of being cleared,
        // which is the tag bind checks for.
        this.mboundView0.setTag("layout/item_list_text_0");
        this.text2 = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty once; the pass that follows only clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 because this binding has no variable bits to reserve it for.
            this.mDirtyFlags = 1L;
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
     * With no variables declared, every id is reported as handled and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There is nothing to bind, so a pass only resets the flag, making hasPendingBindings false
     * afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemListTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_list_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemListTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other tag, including null,
        // ends in a RuntimeException naming it.
        if ("layout/item_list_text_0".equals(view.getTag())) {
            return new ItemListTextBinding(bindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }

    /**
     * No observable fields exist, so field changes never cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Registers the untagged text view so mapBindings places it at slot 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text2, 1);
    }
}
