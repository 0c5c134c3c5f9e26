/*
 * Keeps the password-change form's four CleanableEditText fields (phone, code, new password,
 * confirm password) and four nullable String properties in step, in both directions. Setters store
 * a value, set one dirty bit under a lock, notify observers and request a rebind. executeBindings
 * then takes and clears the bits and pushes only the flagged strings into their fields. Its first
 * pass, bit 0x10, also attaches text watchers whose inverse listeners call the setters on each
 * edit. Instances are built through the static inflate and bind methods, which first check the
 * layout's root tag.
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

public class ActivityUpdatePwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views without binding expressions are found by id into slots 5 to 11; slots 0 to 4
        // are the tagged root, edtPhone, edtCode, edtNewPwd and edtConfirmPwd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verifycode, 5);
        sViewsWithIds.put(R.id.tv_update_verify_code, 6);
        sViewsWithIds.put(R.id.ll_new_pass, 7);
        sViewsWithIds.put(R.id.tv_pass_title, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.ll_confirm_pass, 10);
        sViewsWithIds.put(R.id.tv_confirm_update, 11);
    }

    @NonNull
    public final CleanableEditText edtCode;
    @NonNull
    public final CleanableEditText edtConfirmPwd;
    @NonNull
    public final CleanableEditText edtNewPwd;
    @NonNull
    public final CleanableEditText edtPhone;
    @NonNull
    public final LinearLayout llConfirmPass;
    @NonNull
    public final LinearLayout llNewPass;
    @NonNull
    public final TextView tvConfirmUpdate;
    @NonNull
    public final TextView tvPassTitle;
    @NonNull
    public final TextView tvUpdateVerifyCode;
    @NonNull
    public final TextView tvVerifycode;
    @NonNull
    public final View viewLine;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Called on every text change in edtCode after its watcher is attached; it hands the current
     * text to setCode, which sets bit 0x2 and requests a rebind, so mCode tracks the field.
     */
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtCode);
            String oldTextValue = mCode;
                if (this != null) {

                    oldTextValue = textString;
                    setCode(oldTextValue);

                }
            }
    };
    /**
     * edtConfirmPwd's text goes into mPwd through setPwd, bit 0x4.
     */
    private InverseBindingListener edtConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtConfirmPwd);
            String oldTextValue = mPwd;
                if (this != null) {

                    oldTextValue = textString;
                    setPwd(oldTextValue);

                }
            }
    };
    /**
     * edtNewPwd's text goes into mPassword through setPassword, bit 0x8.
     */
    private InverseBindingListener edtNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtNewPwd);
            String oldTextValue = mPassword;
                    if (this != null) {

                        oldTextValue = textString;
                        setPassword(oldTextValue);

                    }
                }
    };
    /**
     * edtPhone's text goes into mPhone through setPhone, bit 0x1.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtPhone);
            String oldTextValue = mPhone;
                if (this != null) {

                    oldTextValue = textString;
                    setPhone(oldTextValue);

                }
            }
    };
    /**
     * Dirty bits: mPhone 0x1, mCode 0x2, mPwd 0x4 for the confirm field, mPassword 0x8 for the
     * new-password field; 0x10 asks for a full rebind.
     */
    @Nullable
    private String mPhone;
    @Nullable
    private String mCode;
    @Nullable
    private String mPwd;
    @Nullable
    private String mPassword;
    /**
     * All bits set at start, so a pending bind is reported even before the constructor's
     * invalidateAll resets the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must be inflated from activity_update_pwd; super receives 0 observed local fields, and
     * mapBindings gathers twelve views into the slot order described above.
     */
    public ActivityUpdatePwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edtCode = (CleanableEditText) bindings[2];
        // Only the four edit texts and the root have their binding tags cleared; the id-found
        // views in slots 5 to 11 keep theirs.
        this.edtCode.setTag(null);
        this.edtConfirmPwd = (CleanableEditText) bindings[4];
        this.edtConfirmPwd.setTag(null);
        this.edtNewPwd = (CleanableEditText) bindings[3];
        this.edtNewPwd.setTag(null);
        this.edtPhone = (CleanableEditText) bindings[1];
        this.edtPhone.setTag(null);
        this.llConfirmPass = (LinearLayout) bindings[10];
        this.llNewPass = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmUpdate = (TextView) bindings[11];
        this.tvPassTitle = (TextView) bindings[8];
        this.tvUpdateVerifyCode = (TextView) bindings[6];
        this.tvVerifycode = (TextView) bindings[5];
        this.viewLine = (View) bindings[9];
        // Ties the root view to this binding so DataBindingUtil can recover it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10; since each setText mask below contains 0x10, this rewrites
     * all four fields and attaches all four watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still unconsumed by executeBindings.
     */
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
     * Ids 22, 5, 24 and 21 select the phone, code, pwd and password setters; an unknown id returns
     * false with no effect, and a non-String value for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setPhone((String) variable);
        } else if (5 == variableId) {
            setCode((String) variable);
        } else if (24 == variableId) {
            setPwd((String) variable);
        } else if (21 == variableId) {
            setPassword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is set inside the lock so a concurrent executeBindings cannot clear it unseen.
     * Example: flags 0 become 0x1, and the next pass touches only edtPhone.
     */
    public void setPhone(@Nullable String Phone) {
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

    /**
     * mPwd drives edtConfirmPwd, not edtNewPwd; it notifies id 24.
     */
    public void setPwd(@Nullable String Pwd) {
        this.mPwd = Pwd;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public String getPwd() {
        return mPwd;
    }

    /**
     * mPassword drives edtNewPwd; it notifies id 21.
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a setter running mid-pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Phone = mPhone;
        String Code = mCode;
        String Pwd = mPwd;
        String Password = mPassword;
        // Each mask is one field bit plus 0x10. Example: after typing both passwords the flags are
        // 0xC; 0x12&0xC=0 skips edtCode, 0x14&0xC=0x4 writes edtConfirmPwd, 0x18&0xC=0x8 writes
        // edtNewPwd, 0x11&0xC=0 skips edtPhone.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.edtCode, Code);
        }
        // Watchers are installed only on a full rebind, with null before, on and after callbacks
        // so only the inverse listeners respond.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtConfirmPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtConfirmPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtNewPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtNewPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.edtConfirmPwd, Pwd);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.edtNewPwd, Password);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhone, Phone);
        }
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then calls bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_update_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one with a null tag, makes bind throw
        // a RuntimeException that reports the tag it found.
        if (!"layout/activity_update_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePwdBinding(bindingComponent, view);
    }

    /**
     * With no observable objects bound, this always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
