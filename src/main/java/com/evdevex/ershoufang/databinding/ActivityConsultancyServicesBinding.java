/*
 * Binds the activity_consultancy_services layout to fourteen child views plus its root and exposes
 * them as fields for the caller to work with. It holds no bound variables, so nothing flows from
 * this class into the views. The dirty mask only records that a pass is pending: invalidateAll
 * sets it, and executeBindings clears it without writing anything. The static inflate and bind
 * methods all reach the constructor, passing through the tag check in bind when the binding is
 * built from an existing view.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

public class ActivityConsultancyServicesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, 1 through 14, and the constructor reads each slot back by
        // index; slot 0 is the root. Adding a view or moving an index means the count of 15 passed
        // to mapBindings and the casts below must change with it.
        sViewsWithIds.put(R.id.rl_quarter_name, 1);
        sViewsWithIds.put(R.id.tv_quarter_name, 2);
        sViewsWithIds.put(R.id.tv_detail_address, 3);
        sViewsWithIds.put(R.id.edt_address, 4);
        sViewsWithIds.put(R.id.tv_floor, 5);
        sViewsWithIds.put(R.id.et_dong, 6);
        sViewsWithIds.put(R.id.et_danyuan, 7);
        sViewsWithIds.put(R.id.et_shi, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.edt_name, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.edt_phone, 12);
        sViewsWithIds.put(R.id.edt_remark, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    /**
     * Starting with all bits set keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the mask with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final EditText etDanyuan;
    @NonNull
    public final EditText etDong;
    @NonNull
    public final EditText etShi;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlQuarterName;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvFloor;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQuarterName;

    public ActivityConsultancyServicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: the root at index 0 plus one for each id in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.edtAddress = (EditText) bindings[4];
        this.edtName = (EditText) bindings[10];
        this.edtPhone = (EditText) bindings[12];
        this.edtRemark = (EditText) bindings[13];
        this.etDanyuan = (EditText) bindings[7];
        this.etDong = (EditText) bindings[6];
        this.etShi = (EditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the fourteen id-mapped views are not touched.
        this.mboundView0.setTag(null);
        this.rlQuarterName = (RelativeLayout) bindings[1];
        this.tvConfirm = (TextView) bindings[14];
        this.tvDetailAddress = (TextView) bindings[3];
        this.tvFloor = (TextView) bindings[5];
        this.tvName = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[11];
        this.tvQuarterName = (TextView) bindings[2];
        setRootTag(root);
        // Schedules a first pass, which only resets the mask because there are no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask under the lock ends the pending state; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityConsultancyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultancyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag and returns
        // the binding for it.
        return android.databinding.DataBindingUtil.<ActivityConsultancyServicesBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_consultancy_services, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConsultancyServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultancyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_consultancy_services, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsultancyServicesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultancyServicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's exact tag, or with no tag, throws a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_consultancy_services_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultancyServicesBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }
}
