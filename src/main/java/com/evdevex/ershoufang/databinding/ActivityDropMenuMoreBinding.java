/*
 * Binds the activity_drop_menu_more layout to a toolbar, a RecyclerView, and a bottom bar holding
 * reset and confirm text views, all under a RelativeLayout root. These views are exposed as fields
 * for the caller to configure. There are no bound variables: the dirty mask only tracks that a
 * pass is pending, set by invalidateAll and cleared by executeBindings without touching any view.
 * The static inflate and bind methods all end in the constructor.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.library.widget.CustomToolbar;

public class ActivityDropMenuMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold these ids and slot 0 holds the root. The constructor casts each slot
        // to its field's type, so a view of another type at one of these ids fails there with
        // ClassCastException.
        sViewsWithIds.put(R.id.ctb_toolbar_layout, 1);
        sViewsWithIds.put(R.id.rv_content_list, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_reset, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    /**
     * All bits stay set until invalidateAll narrows the mask to 0x1, which keeps
     * hasPendingBindings true meanwhile.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CustomToolbar ctbToolbarLayout;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;

    public ActivityDropMenuMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ctbToolbarLayout = (CustomToolbar) bindings[1];
        this.llBottom = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContentList = (RecyclerView) bindings[2];
        this.tvConfirm = (TextView) bindings[5];
        this.tvReset = (TextView) bindings[4];
        setRootTag(root);
        // Requests the first pass, which only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until a pass has cleared the mask.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock marks the pass as done; there is
            // nothing to write.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDropMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDropMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDropMenuMoreBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_drop_menu_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDropMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDropMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the result through bind.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_drop_menu_more, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDropMenuMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDropMenuMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_drop_menu_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDropMenuMoreBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled here.
        return false;
    }
}
