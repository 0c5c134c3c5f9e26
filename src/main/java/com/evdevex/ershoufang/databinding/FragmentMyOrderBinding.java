/*
 * Binds fragment_my_order to typed fields and nests a separate binding for its included
 * empty-state layout. The static block declares that include and the ids of the five other views,
 * and the constructor builds a seven-slot array and links the nested binding to this one. The
 * lifecycle methods forward to the nested binding: invalidateAll invalidates it too,
 * hasPendingBindings also asks it, and executeBindings runs its bindings after clearing this
 * binding's own flags. A change notice on local field 0 with field id 0 sets this binding's 0x1
 * flag.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the fragment_my_order layout. The included myoder_empty layout is bound as
 * its own MyoderEmptyBinding in slot 1, a direct child of the root.
 */
public class FragmentMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, with the root in 0, the include in 1 and the ids in 2 to 6; the constructor
        // passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument 0 places the include directly inside the root, and its tag name, slot
        // and layout id are given in three one-entry parallel arrays.
        sIncludes.setIncludes(0,
                new String[]{"myoder_empty"},
                new int[]{1},
                new int[]{R.layout.myoder_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.my_order_recycler_view, 3);
        sViewsWithIds.put(R.id.rl_edit, 4);
        sViewsWithIds.put(R.id.cb_global_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    // views
    @NonNull
    public final CheckBox cbGlobalEdit;
    @Nullable
    public final MyoderEmptyBinding includeOderEmpty;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView myOrderRecyclerView;
    @NonNull
    public final RelativeLayout rlEdit;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvDelete;

    // 0x1: includeOderEmpty changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observed local field, id 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbGlobalEdit = (CheckBox) bindings[5];
        // Slot 1 holds a binding object rather than a view, because mapBindings builds the
        // include's own binding there.
        this.includeOderEmpty = (MyoderEmptyBinding) bindings[1];
        // Makes this binding the container of the nested one.
        setContainedBinding(this.includeOderEmpty);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myOrderRecyclerView = (RecyclerView) bindings[3];
        this.rlEdit = (RelativeLayout) bindings[4];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.tvDelete = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1 as well; for example, flags 0x1 become 0x2
            // and not 0x3.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both report pending bindings until a pass
        // runs.
        includeOderEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's flags are 0; for example, own flags 0 with the include
        // still pending gives true.
        if (includeOderEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, and the cast matches the type it was built as.
                return onChangeIncludeOderEmpty((MyoderEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeOderEmpty(MyoderEmptyBinding IncludeOderEmpty, int fieldId) {
        // Only field id 0 marks the include as changed: flags 0 become 0x1, and hasPendingBindings
        // turns true. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are reset and outside the lock, so the include's own
        // views get updated even though this layout writes to none of its views.
        executeBindingsOn(includeOderEmpty);
    }


    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds this binding, including the
        // nested one.
        return DataBindingUtil.<FragmentMyOrderBinding>inflate(inflater, R.layout.fragment_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag; a null tag fails the comparison
        // without a NullPointerException.
        if (!"layout/fragment_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyOrderBinding(bindingComponent, view);
    }
}
