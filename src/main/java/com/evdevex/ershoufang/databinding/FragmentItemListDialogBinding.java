/*
 * Gives typed access to the views of the fragment_item_list_dialog layout: a bottom content
 * RelativeLayout, three TextViews for a name, a reference price and its title, a
 * SmartRefreshLayout and a RecyclerView. Every factory yields an instance whose constructor looks
 * each view up once through mapBindings. The dirty-flag methods keep the ViewDataBinding rebind
 * cycle running, but with no variables held, a binding pass changes no view.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

public class FragmentItemListDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is kept for the
        // tagged root, so the ids take slots 1 to 6 and the constructor asks for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom_content, 1);
        sViewsWithIds.put(R.id.tv_bottom_name, 2);
        sViewsWithIds.put(R.id.tv_reference_price_title, 3);
        sViewsWithIds.put(R.id.tv_reference_price, 4);
        sViewsWithIds.put(R.id.srl_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_bottom_list, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlBottomContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvBottomList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;
    @NonNull
    public final android.widget.TextView tvBottomName;
    @NonNull
    public final android.widget.TextView tvReferencePrice;
    @NonNull
    public final android.widget.TextView tvReferencePriceTitle;

    public FragmentItemListDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single walk of the view tree fills the array, so the view with R.id.rv_bottom_list
        // lands in bindings[6]. Each cast below must match that view's type in the layout, or it
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, now that the views are found.
        this.mboundView0.setTag(null);
        this.rlBottomContent = (android.widget.RelativeLayout) bindings[1];
        this.rvBottomList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.tvBottomName = (android.widget.TextView) bindings[2];
        this.tvReferencePrice = (android.widget.TextView) bindings[4];
        this.tvReferencePriceTitle = (android.widget.TextView) bindings[3];
        // Links this binding to the root view; invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentItemListDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemListDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_list_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentItemListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
     * It then passes through bind, so the tag check applies here too.
     */
    public static FragmentItemListDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_item_list_dialog, null, false), bindingComponent);
    }
    public static FragmentItemListDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemListDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_item_list_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemListDialogBinding(bindingComponent, view);
    }
}
