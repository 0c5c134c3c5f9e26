/*
 * Binds the activity_complaint layout and keeps a nullable description string in two-way sync with
 * its EditText. setDescription stores the value, raises a bit in a shared dirty mask under a lock
 * and requests a rebind. executeBindings later takes and clears that mask and writes only what it
 * marks. Text typed into the field comes back through an inverse listener that calls
 * setDescription. The static inflate and bind methods all end in the constructor, which schedules
 * the first full pass.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.widget.flexbox.TagFlowLayout;

public class ActivityComplaintBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Puts the flexbox view in slot 2 of the binding array. Slot 0 (the root) and slot 1 (the
        // description field) are read from the array in the constructor without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox, 2);
    }

    /**
     * Attached to the field only in a full pass (bit 0x2), so it is installed once per
     * invalidateAll rather than on every description change.
     */
    private InverseBindingListener edtProblemDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into the bound description
            java.lang.String text = TextViewBindingAdapter.getTextString(edtProblemDescription);
            setDescription(text);
        }
    };
    /**
     * Bit 0x1 marks a changed description and bit 0x2 a full pass. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtProblemDescription;
    @NonNull
    public final TagFlowLayout flexbox;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private java.lang.String mDescription;

    public ActivityComplaintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edtProblemDescription = (EditText) bindings[1];
        this.edtProblemDescription.setTag(null);
        this.flexbox = (TagFlowLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass both fills the field from mDescription and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending description bit, but the 0x2 pass writes
            // the text anyway because the text mask below includes it.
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
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        // A non-String value fails the cast with ClassCastException.
        if (7 == variableId) {
            setDescription((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized (this) {
            // ORing keeps a pending full-pass bit, so both kinds of work survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // raises a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;

        // 0x3 covers a changed description or a full pass. After only setDescription the mask is
        // 0x1: the text is written, but 0x1 & 0x2 is 0, so the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.edtProblemDescription, description);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtProblemDescription, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtProblemDescriptionandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityComplaintBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_complaint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_complaint, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. Any other view, including one with no
        // tag, throws before a binding is built.
        if (!"layout/activity_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComplaintBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to the superclass), so there
        // is nothing to react to.
        return false;
    }
}
