/*
 * Binds the login layout and keeps its two edit fields in two-way sync with the nullable phone and
 * password strings. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under a lock and writes only the strings whose
 * bits are set. A full refresh also installs inverse listeners, so text the user types flows back
 * through setPhone and setPassword. The edit fields fill slots 1 and 2 and the other four views
 * come from the id table, while every static inflate and bind overload ends in the constructor.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the four views found by id, in slots 3 to 6. Slots 1 and 2 hold the edit fields,
     * which mapBindings locates by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_doregister, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_forget_pwd, 5);
        sViewsWithIds.put(R.id.iv_wxlogin, 6);
    }

    // views
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.CleanableEditText edtPwd;
    @android.support.annotation.NonNull
    public final com.evdevex.ershoufang.widget.CleanableEditText edtUsername;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivWxlogin;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout boundRoot;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDoregister;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvForgetPwd;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLogin;
    // variables
    @android.support.annotation.Nullable
    private String mPhone;
    @android.support.annotation.Nullable
    private String mPassword;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password is setPassword(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPwd);
            setPassword(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Mirrors the password listener for edtUsername: typed text goes to setPhone, which sets bit
     * 0x1.
     */
    private android.databinding.InverseBindingListener edtUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone is setPhone(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            setPhone(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 7 slots: 0 is the root, 1 is edtUsername, 2 is edtPwd, and 3 to 6 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtPwd = (com.evdevex.ershoufang.widget.CleanableEditText) bindings[2];
        // Clears the binding tag that mapBindings used to find this field. The same is done for
        // edtUsername and the root.
        this.edtPwd.setTag(null);
        this.edtUsername = (com.evdevex.ershoufang.widget.CleanableEditText) bindings[1];
        this.edtUsername.setTag(null);
        this.ivWxlogin = (android.widget.ImageView) bindings[6];
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvDoregister = (android.widget.TextView) bindings[3];
        this.tvForgetPwd = (android.widget.TextView) bindings[5];
        this.tvLogin = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves bit 0x4 set, so the first pass writes both strings, which are still null, into
        // the fields and attaches the text watchers.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit. Every mask tested in executeBindings contains it, so this one
     * bit refreshes both fields and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Routes id 22 to setPhone and id 21 to setPassword, casting the value to String, so a
     * non-String value throws ClassCastException. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so a pass that sees the bit also reads the new
     * phone. notifyPropertyChanged(22) informs observers of this binding, and requestRebind then
     * schedules executeBindings.
     */
    public void setPhone(@android.support.annotation.Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }
    /**
     * Follows the same order as setPhone, using bit 0x2 and property id 21.
     */
    public void setPassword(@android.support.annotation.Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getPassword() {
        return mPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use. A bit set while this
        // pass runs is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables after the snapshot. A setter that runs later sets a fresh bit and
        // causes another pass, so a newer value is not skipped.
        java.lang.String phone = mPhone;
        java.lang.String password = mPassword;

        // Mask 0x6 means password (0x2) or full refresh (0x4). After setPhone alone the flags are
        // 0x1, and 0x1 & 0x6 is 0, so edtPwd is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // When the change came from typing, the value already equals the field's text.
            // TextViewBindingAdapter.setText then leaves the field as it is, so the cursor stays
            // put and the listener does not fire again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPwd, password);
        }
        // Watchers go on only during a full refresh, so they are installed after construction and
        // after invalidateAll, not on every text change. The three plain callbacks are passed as
        // null and only the inverse listener is set.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.edtPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.edtUsernameandroidTextAttrChanged);
        }
        // Mask 0x5 means phone (0x1) or full refresh. When both setters have run the flags are
        // 0x3, and 0x3 & 0x5 is 0x1, so edtUsername is updated together with edtPwd.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, phone);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the found tag when the view is not this layout's
        // root, including when its tag is null.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): password
        flag 2 (0x4L): null
    flag mapping end*/
}
