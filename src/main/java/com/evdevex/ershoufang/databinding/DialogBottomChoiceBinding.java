/*
 * Binds the dialog_bottom_choice layout to typed references for a title text view, a recycler view
 * and a card view (cancel) under a LinearLayout root. The static inflate and bind methods check
 * the root's layout tag and then build the binding. The constructor has the base class walk the
 * view tree into an index array and cast each slot to its field. There are no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set and clear the
 * dirty flags and never touch a view.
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

public class DialogBottomChoiceBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Gives each id-bearing view its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so slots start at 1 and the constructor asks for 3 + 1 = 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit. It is read and written only under this object's
     * monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cancel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;

    public DialogBottomChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The base class fills index 0 with the tagged root and indexes 1 to 3 with the views
        // listed above. A cast below throws ClassCastException if a view in the layout changes
        // type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Puts the same layout tag back on the root, so a later bind call on this root still
        // passes the tag check and builds another binding.
        this.mboundView0.setTag("layout/dialog_bottom_choice_0");
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.title = (android.widget.TextView) bindings[1];
        // Records this binding on the root view so the data binding library can look it up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which schedules the first executeBindings
        // pass.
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
            // Any nonzero flag means a pass is still owed, and only executeBindings resets it to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock so that an invalidateAll running at the same
        // time is not lost. With no expressions to evaluate, no view changes afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change can require a
        // rebind.
        return false;
    }

    @NonNull
    public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and attachToRoot decides
        // whether the inflated view is added to root.
        return (DialogBottomChoiceBinding)DataBindingUtil.<DialogBottomChoiceBinding>inflate(inflater, R.layout.dialog_bottom_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a parent,
        // then binds directly through the tag check.
        return bind(inflater.inflate(R.layout.dialog_bottom_choice, null, false), bindingComponent);
    }
    @NonNull
    public static DialogBottomChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout, for example one tagged
        // layout/fragment_home_0 or one with no tag. The RuntimeException message includes the tag
        // that was found.
        if (!"layout/dialog_bottom_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBottomChoiceBinding(bindingComponent, view);
    }
}
