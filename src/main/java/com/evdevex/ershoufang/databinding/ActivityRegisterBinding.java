/*
 * Keeps four CleanableEditText fields and four string variables (phone, code, password, nickname)
 * in step in both directions. Each setter stores its value, sets its own dirty bit and schedules a
 * rebind; executeBindings then writes only the fields whose bit, or the full-rebind bit 0x10, is
 * set. In the other direction, a text watcher installed on each field during a full pass calls the
 * matching setter with the typed text, so the variable follows user input. The constructor maps
 * the views and calls invalidateAll, which sets only 0x10 and so both fills the fields and
 * installs the watchers.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class ActivityRegisterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three text views without expressions are listed; the root in slot 0 and the
        // edit fields in slots 1 to 4 are found by mapBindings through their tags.
        sViewsWithIds.put(R.id.tv_register_verify_code, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.tv_house_user_agreement, 7);
    }

    // views
    @NonNull
    public final CleanableEditText edtCode;
    @NonNull
    public final CleanableEditText edtName;
    @NonNull
    public final CleanableEditText edtPhone;
    @NonNull
    public final CleanableEditText edtPwd;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvHouseUserAgreement;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvRegisterVerifyCode;
    // variables
    @Nullable
    private String mCode;
    @Nullable
    private String mNickname;
    @Nullable
    private String mPassword;
    @Nullable
    private String mPhone;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCode
            java.lang.String edtCodeTextString = TextViewBindingAdapter.getTextString(edtCode);
            setCode(edtCodeTextString);
        }
    };
    /**
     * Same pattern for edtName, feeding setNickname and dirty bit 0x8.
     */
    private InverseBindingListener edtNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNickname
            java.lang.String edtNameTextString = TextViewBindingAdapter.getTextString(edtName);
            setNickname(edtNameTextString);
        }
    };
    /**
     * Same pattern for edtPhone, feeding setPhone and dirty bit 0x1.
     */
    private InverseBindingListener edtPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPhone
            java.lang.String edtPhoneTextString = TextViewBindingAdapter.getTextString(edtPhone);
            setPhone(edtPhoneTextString);
        }
    };
    /**
     * Same pattern for edtPwd, feeding setPassword and dirty bit 0x4.
     */
    private InverseBindingListener edtPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassword
            java.lang.String edtPwdTextString = TextViewBindingAdapter.getTextString(edtPwd);
            setPassword(edtPwdTextString);
        }
    };
    /**
     * Bit layout: 0x1 phone, 0x2 code, 0x4 password, 0x8 nickname, 0x10 full rebind; it starts as
     * all ones until invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots, indices 0 to 7, one per mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edtCode = (CleanableEditText) bindings[3];
        this.edtCode.setTag(null);
        this.edtName = (CleanableEditText) bindings[1];
        this.edtName.setTag(null);
        this.edtPhone = (CleanableEditText) bindings[2];
        this.edtPhone.setTag(null);
        this.edtPwd = (CleanableEditText) bindings[4];
        this.edtPwd.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHouseUserAgreement = (TextView) bindings[7];
        this.tvRegister = (TextView) bindings[6];
        this.tvRegisterVerifyCode = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10; every text check in executeBindings includes 0x10 in
            // its mask, so this single bit rewrites all four fields and also reinstalls the
            // watchers (for example, 0x10 & 0x12 = 0x10).
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 22, 5, 21 and 19 go to phone, code, password and nickname; each value is cast to
        // String, so another non-null type throws ClassCastException, and an unknown id returns
        // false.
        if (22 == variableId) {
            setPhone((java.lang.String) variable);
        } else if (5 == variableId) {
            setCode((java.lang.String) variable);
        } else if (21 == variableId) {
            setPassword((java.lang.String) variable);
        } else if (19 == variableId) {
            setNickname((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        // Stores the value without the lock; only the flag update is synchronized before listeners
        // for id 22 are notified and a rebind is scheduled.
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public void setCode(@Nullable String Code) {
        // As in setPhone, but with bit 0x2 and id 5.
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    public void setPassword(@Nullable String Password) {
        // As in setPhone, but with bit 0x4 and id 21.
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public void setNickname(@Nullable String Nickname) {
        // As in setPhone, but with bit 0x8 and id 19.
        this.mNickname = Nickname;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means setter calls made while this
            // pass runs, including calls from the watchers, set fresh bits and lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads all four variables into locals so each field gets one consistent value in this
        // pass.
        java.lang.String phone = mPhone;
        java.lang.String code = mCode;
        java.lang.String password = mPassword;
        java.lang.String nickname = mNickname;

        // 0x12 is the code bit 0x2 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.edtCode, code);
        }
        // Watchers are attached only on a full rebind, never on a single-field change; passing
        // null for the before, on and after callbacks leaves only the inverse listener, which
        // feeds the setter.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null, edtCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null, edtNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null, edtPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null, edtPwdTextAttrChanged);
        }
        // 0x18 is the nickname bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.edtName, nickname);
        }
        // 0x11 is the phone bit 0x1 plus 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhone, phone);
        }
        // 0x14 is the password bit 0x4 plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.edtPwd, password);
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; a null tag also fails and is named in the
        // RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
