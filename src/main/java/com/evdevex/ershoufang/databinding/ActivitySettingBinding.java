/*
 * Binds the activity_setting layout to typed view fields. The static table gives each of eight
 * view ids a slot, and the constructor asks mapBindings for a nine-slot array and casts each slot
 * into its field. The static inflate and bind methods are the only entry points, and all of them
 * end in the constructor. No variables or expressions are declared, so the dirty flag only records
 * that a rebind was requested, and executeBindings clears it without writing to any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 8 in layout order and slot 0 is the root, which is why the
        // constructor asks mapBindings for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_personal_info, 1);
        sViewsWithIds.put(R.id.rl_change_binding_phone, 2);
        sViewsWithIds.put(R.id.rl_security_password, 3);
        sViewsWithIds.put(R.id.rl_version_update, 4);
        sViewsWithIds.put(R.id.tv_version_code, 5);
        sViewsWithIds.put(R.id.rl_clear_cache, 6);
        sViewsWithIds.put(R.id.tv_cachesize, 7);
        sViewsWithIds.put(R.id.tv_exit, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlChangeBindingPhone;
    @NonNull
    public final RelativeLayout rlClearCache;
    @NonNull
    public final RelativeLayout rlPersonalInfo;
    @NonNull
    public final RelativeLayout rlSecurityPassword;
    @NonNull
    public final RelativeLayout rlVersionUpdate;
    @NonNull
    public final TextView tvCachesize;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvVersionCode;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any
     * non-zero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each view listed in sViewsWithIds lands at its slot; if the layout holds a different
        // view class at one of these ids, the matching cast below throws ClassCastException and
        // construction stops.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root passed in, so clearing its layout tag makes a second bind on the same
        // view fail the tag check and throw.
        this.mboundView0.setTag(null);
        this.rlPersonalInfo = (RelativeLayout) bindings[1];
        this.rlChangeBindingPhone = (RelativeLayout) bindings[2];
        this.rlSecurityPassword = (RelativeLayout) bindings[3];
        this.rlVersionUpdate = (RelativeLayout) bindings[4];
        this.tvVersionCode = (TextView) bindings[5];
        this.rlClearCache = (RelativeLayout) bindings[6];
        this.tvCachesize = (TextView) bindings[7];
        this.tvExit = (TextView) bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule a pass that ends in
        // executeBindings.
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
        // Nothing is stored, and true comes back for every id, so the result cannot show whether
        // an id belongs to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so every change notice is declined and
        // nothing is marked dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock as invalidateAll, and the reset is
        // what makes hasPendingBindings return false after a rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding built for the new view.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal means an untagged view gives false rather than a
        // NullPointerException; for example, a view whose tag was cleared throws with the message
        // "view tag isn't correct on view:null".
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
