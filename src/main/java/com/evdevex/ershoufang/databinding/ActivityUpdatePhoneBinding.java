/*
 * Keeps the phone-change form's four CleanableEditText fields and four nullable String properties
 * in step, in both directions. Each setter stores its value, sets one dirty bit under a lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the flagged strings into their fields. The first pass, marked by bit 0x10, also
 * attaches text watchers whose inverse listeners call the setters on every edit, so the properties
 * follow what the user types.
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

public class ActivityUpdatePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are looked up by id and get slots 5 to 9 of the
        // bindings array; slots 0 to 4 hold the tagged root and the four edit texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verifycode, 5);
        sViewsWithIds.put(R.id.tv_update_original_verify_code, 6);
        sViewsWithIds.put(R.id.tv_new_verify_code, 7);
        sViewsWithIds.put(R.id.tv_update_new_verify_code, 8);
        sViewsWithIds.put(R.id.tv_confirm_update, 9);
    }

    @NonNull
    public final CleanableEditText edtNewCode;
    @NonNull
    public final CleanableEditText edtNewPhone;
    @NonNull
    public final CleanableEditText edtOriginalCode;
    @NonNull
    public final CleanableEditText edtOriginalPhone;
    @NonNull
    public final TextView tvConfirmUpdate;
    @NonNull
    public final TextView tvNewVerifyCode;
    @NonNull
    public final TextView tvUpdateNewVerifyCode;
    @NonNull
    public final TextView tvUpdateOriginalVerifyCode;
    @NonNull
    public final TextView tvVerifycode;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Runs on each text change in edtNewCode once its watcher is attached, and passes the current
     * text to setNewcode, which sets bit 0x1 and requests a rebind, so mNewcode follows the field.
     */
    private InverseBindingListener edtNewCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtNewCode);
            String oldTextValue = mNewcode;
                if (this != null) {

                    oldTextValue = textString;
                    setNewcode(oldTextValue);

                }
            }
    };
    /**
     * Feeds edtNewPhone's text into mNewphone through setNewphone, bit 0x8.
     */
    private InverseBindingListener edtNewPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtNewPhone);
            String oldTextValue = mNewphone;
                if (this != null) {

                    oldTextValue = textString;
                    setNewphone(oldTextValue);

                }
            }
    };
    /**
     * Feeds edtOriginalCode's text into mCode through setCode, bit 0x4.
     */
    private InverseBindingListener edtOriginalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtOriginalCode);
            String oldTextValue = mCode;
                if (this != null) {

                    oldTextValue = textString;
                    setCode(oldTextValue);

                }
            }
    };
    /**
     * Feeds edtOriginalPhone's text into mPhone through setPhone, bit 0x2.
     */
    private InverseBindingListener edtOriginalPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtOriginalPhone);
            String oldTextValue = mPhone;
                if (this != null) {

                    oldTextValue = textString;
                    setPhone(oldTextValue);

                }
            }
    };
    /**
     * Each value owns one dirty bit: mNewcode 0x1, mPhone 0x2, mCode 0x4, mNewphone 0x8; bit 0x10
     * marks a full rebind of every view.
     */
    @Nullable
    private String mNewcode;
    @Nullable
    private String mPhone;
    @Nullable
    private String mCode;
    @Nullable
    private String mNewphone;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must come from activity_update_phone; super is told there are no observed local fields,
     * and mapBindings fills a ten-slot array indexed as above.
     */
    public ActivityUpdatePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.edtNewCode = (CleanableEditText) bindings[4];
        // Clearing the binding tag after the lookup frees the view's tag; the id-found views in
        // slots 5 to 9 are left untouched.
        this.edtNewCode.setTag(null);
        this.edtNewPhone = (CleanableEditText) bindings[3];
        this.edtNewPhone.setTag(null);
        this.edtOriginalCode = (CleanableEditText) bindings[2];
        this.edtOriginalCode.setTag(null);
        this.edtOriginalPhone = (CleanableEditText) bindings[1];
        this.edtOriginalPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmUpdate = (TextView) bindings[9];
        this.tvNewVerifyCode = (TextView) bindings[7];
        this.tvUpdateNewVerifyCode = (TextView) bindings[8];
        this.tvUpdateOriginalVerifyCode = (TextView) bindings[6];
        this.tvVerifycode = (TextView) bindings[5];
        // Links the root view to this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing; every setText mask in executeBindings
     * includes 0x10, so a full rebind rewrites all four fields and attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or invalidateAll is still waiting for executeBindings.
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
     * Maps ids 17, 22, 5 and 18 to the four setters; any other id returns false and changes
     * nothing, and a non-String value for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setNewcode((String) variable);
        } else if (22 == variableId) {
            setPhone((String) variable);
        } else if (5 == variableId) {
            setCode((String) variable);
        } else if (18 == variableId) {
            setNewphone((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is OR-ed under the lock so it survives an executeBindings swapping the flags at the
     * same moment. Example: with flags at 0, setNewcode("1234") leaves 0x1, and the next pass
     * writes only edtNewCode.
     */
    public void setNewcode(@Nullable String Newcode) {
        this.mNewcode = Newcode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public String getNewcode() {
        return mNewcode;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    public void setNewphone(@Nullable String Newphone) {
        this.mNewphone = Newphone;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getNewphone() {
        return mNewphone;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Newcode = mNewcode;
        String Phone = mPhone;
        String Code = mCode;
        String Newphone = mNewphone;
        // Each mask pairs one field's bit with 0x10. Example: flags 0x3 give 0x11&0x3=0x1, so
        // edtNewCode is written; 0x18 and 0x14 give 0 and are skipped; 0x12&0x3=0x2 writes
        // edtOriginalPhone.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.edtNewCode, Newcode);
        }
        // Watchers go on only during a full rebind; the null before, on and after callbacks leave
        // the inverse listener as the only reaction to edits.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtNewCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtNewCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtNewPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtNewPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtOriginalCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtOriginalCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtOriginalPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtOriginalPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.edtNewPhone, Newphone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.edtOriginalCode, Code);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.edtOriginalPhone, Phone);
        }
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_update_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_update_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePhoneBinding(bindingComponent, view);
    }

    /**
     * No observable objects are bound here, so every call returns false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
