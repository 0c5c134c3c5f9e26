/*
 * Binds the activity_forget_pwd layout and keeps three nullable strings (phone, code and password)
 * in two-way sync with three CleanableEditText fields. Each setter stores its value, raises its
 * own bit in a shared dirty mask under a lock and requests a rebind. executeBindings takes and
 * clears the mask and rewrites only the fields whose own bit or the full-pass bit is set. Text
 * typed into a field returns through that field's inverse listener to its setter. The two text
 * views are only mapped and exposed. The static inflate and bind methods end in the constructor,
 * which schedules the first full pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.widget.CleanableEditText;

public class ActivityForgetPwdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two text views are in the id table, at slots 4 and 5. Slots 1 to 3 hold the
        // phone, code and password fields and slot 0 holds the root, all read by index in the
        // constructor.
        sViewsWithIds.put(R.id.tv_forget_verify_code, 4);
        sViewsWithIds.put(R.id.tv_forget_submit, 5);
    }

    /**
     * Each of the three listeners is attached only in a full pass (bit 0x8). Each one feeds its
     * field's text to the matching setter, which marks that field's bit dirty.
     */
    private InverseBindingListener edtForgetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into the bound code
            java.lang.String text = TextViewBindingAdapter.getTextString(edtForgetCode);
            setCode(text);
        }
    };
    private InverseBindingListener edtForgetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into the bound phone
            java.lang.String text = TextViewBindingAdapter.getTextString(edtForgetPhone);
            setPhone(text);
        }
    };
    private InverseBindingListener edtForgetPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into the bound password
            java.lang.String text = TextViewBindingAdapter.getTextString(edtForgetPwd);
            setPassword(text);
        }
    };
    /**
     * Bits are 0x1 phone, 0x2 code, 0x4 password and 0x8 full pass. Starting at all ones keeps
     * hasPendingBindings true until invalidateAll sets the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CleanableEditText edtForgetCode;
    @NonNull
    public final CleanableEditText edtForgetPhone;
    @NonNull
    public final CleanableEditText edtForgetPwd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvForgetSubmit;
    @NonNull
    public final TextView tvForgetVerifyCode;
    @Nullable
    private java.lang.String mPhone;
    @Nullable
    private java.lang.String mCode;
    @Nullable
    private java.lang.String mPassword;

    public ActivityForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the three edit fields and the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edtForgetCode = (CleanableEditText) bindings[2];
        this.edtForgetCode.setTag(null);
        this.edtForgetPhone = (CleanableEditText) bindings[1];
        this.edtForgetPhone.setTag(null);
        this.edtForgetPwd = (CleanableEditText) bindings[3];
        this.edtForgetPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetSubmit = (TextView) bindings[5];
        this.tvForgetVerifyCode = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 0x8 drops any pending field bits. The full pass still
            // rewrites all three fields, because each field's mask in executeBindings includes
            // 0x8.
            mDirtyFlags = 0x8L;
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
        // Ids 22, 5 and 21 route to phone, code and password, and each setter passes the same id
        // to notifyPropertyChanged. Any other id returns false, and a non-String value fails the
        // cast.
        if (22 == variableId) {
            setPhone((java.lang.String) variable);
        } else if (5 == variableId) {
            setCode((java.lang.String) variable);
        } else if (21 == variableId) {
            setPassword((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            // ORing keeps other pending bits, so several setters called before one pass are merged
            // into a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }

    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized (this) {
            // This bit is read by the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized (this) {
            // This bit is read by the 0xc mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getPassword() {
        return mPassword;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        java.lang.String code = mCode;
        java.lang.String password = mPassword;

        // 0xa is code plus full pass. Example: calling setCode and then setPassword before a pass
        // leaves 0x6. Then 0x6 & 0xa is 0x2, so code is written; 0x6 & 0x8 is 0, so the watchers
        // stay as they are; 0x6 & 0x9 is 0, so phone is untouched; and 0x6 & 0xc is 0x4, so
        // password is written.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.edtForgetCode, code);
        }
        // Watchers go on all three fields only in a full pass, so each is attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtForgetCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtForgetCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtForgetPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtForgetPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtForgetPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtForgetPwdandroidTextAttrChanged);
        }
        // 0x9 is phone plus full pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.edtForgetPhone, phone);
        }
        // 0xc is password plus full pass.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.edtForgetPwd, password);
        }
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_forget_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's, including a null tag, throws a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }
}
