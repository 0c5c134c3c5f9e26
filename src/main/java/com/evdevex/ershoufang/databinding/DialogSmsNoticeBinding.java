/*
 * Binds the dialog_sms_notice layout to two typed text views, smsNotice and zhaoHui, under a
 * LinearLayout root. The static inflate and bind methods lead to the constructor, which relies on
 * bind's tag check having passed. The constructor then has the base class collect the views into
 * an array of three slots. With no variables or observed fields, invalidateAll, hasPendingBindings
 * and executeBindings only set and clear the dirty flags.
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

import com.evdevex.ershoufang.R;

public class DialogSmsNoticeBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Slot numbers for the two id-bearing views. Slot 0 belongs to the root, so the array needs 2
     * + 1 = 3 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sms_notice, 1);
        sViewsWithIds.put(R.id.zhao_hui, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with a single bit. The
     * field is accessed only while holding this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView smsNotice;
    @NonNull
    public final android.widget.TextView zhaoHui;

    public DialogSmsNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 holds the tagged root, and indexes 1 and 2 hold the text views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag after mapping. Passing this same root to bind again
        // therefore fails the tag check with a RuntimeException instead of building a second
        // binding.
        this.mboundView0.setTag(null);
        this.smsNotice = (android.widget.TextView) bindings[1];
        this.zhaoHui = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets a nonzero flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means an invalidateAll from another thread either lands before
        // the reset or leaves a fresh nonzero flag after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so a field change never triggers a rebind.
        return false;
    }

    @NonNull
    public static DialogSmsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from R.layout.dialog_sms_notice, and
        // attachToRoot decides whether the view joins root.
        return (DialogSmsNoticeBinding)DataBindingUtil.<DialogSmsNoticeBinding>inflate(inflater, R.layout.dialog_sms_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates with no parent and always passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_sms_notice, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSmsNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmsNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying layout/dialog_sms_notice_0 is accepted. A null tag also fails,
        // because equals on the string literal returns false for null.
        if (!"layout/dialog_sms_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSmsNoticeBinding(bindingComponent, view);
    }
}
