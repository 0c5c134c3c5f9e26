/*
 * Maps the three text views of fragment_pay_bottom_sheet_dialog, in slots 1 to 3 under a
 * LinearLayout root, into public fields when an instance is built. The static inflate overloads
 * create the view tree and reach the constructor through bind or DataBindingUtil, and bind rejects
 * any root whose tag is not this layout's tag. The layout has no variables or observed fields, so
 * the dirty flag only records that a rebind was asked for, and executeBindings just clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

public class FragmentPayBottomSheetDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three ids take slots 1 to 3; with the root in slot 0 the constructor asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_alipay, 1);
        sViewsWithIds.put(R.id.tv_wxpay, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAlipay;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvWxpay;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPayBottomSheetDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 must stay one above the highest slot in sViewsWithIds, or the slot table and
        // the array disagree.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed, so passing the same view to bind again throws.
        this.mboundView0.setTag(null);
        this.tvAlipay = (TextView) bindings[1];
        this.tvWxpay = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        // Stores this binding on the root view, then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and asks the base class to schedule executeBindings.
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
        // Keeps nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so every notice is declined and the flags
        // stay as they are.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen in one locked step, matching invalidateAll; after this,
            // hasPendingBindings returns false until the next invalidate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding for the new view.
        return DataBindingUtil.<FragmentPayBottomSheetDialogBinding>inflate(inflater, R.layout.fragment_pay_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_pay_bottom_sheet_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPayBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayBottomSheetDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view fails here and throws "view tag isn't correct on view:null"; a view
        // carrying this layout's tag builds a new binding.
        if (!"layout/fragment_pay_bottom_sheet_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayBottomSheetDialogBinding(bindingComponent, view);
    }
}
