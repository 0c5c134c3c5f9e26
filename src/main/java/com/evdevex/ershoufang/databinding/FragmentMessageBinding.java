/*
 * Binds the fragment_message layout to typed fields: a title bar LinearLayout holding protocol and
 * online ImageViews and a title TextView, a plain divider View, a SmartRefreshLayout, a message
 * title TextView and a message RecyclerView. The factories inflate or adopt a view, check its
 * layout tag, and construct the binding, which locates the views once. The dirty-flag calls then
 * schedule binding passes that clear the flag without writing to any view.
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

public class FragmentMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The eight ids take slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9
        // slots. Both divider and ctb_Title are entries here, so they are found by id like the
        // rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_Title, 1);
        sViewsWithIds.put(R.id.iv_protocol, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_online, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.srl_layout, 6);
        sViewsWithIds.put(R.id.tv_message_title, 7);
        sViewsWithIds.put(R.id.rv_message_list, 8);
    }

    @NonNull
    public final android.widget.LinearLayout ctbTitle;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView ivOnline;
    @NonNull
    public final android.widget.ImageView ivProtocol;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMessageList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvMessageTitle;

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The traversal fills the array by the slots above; for example, rv_message_list was
        // mapped to 8 and becomes rvMessageList.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ctbTitle = (android.widget.LinearLayout) bindings[1];
        // The divider is cast only to View, so any view type in the layout fits this slot.
        this.divider = (android.view.View) bindings[5];
        this.ivOnline = (android.widget.ImageView) bindings[4];
        this.ivProtocol = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that bind verified, leaving the root ready to carry the binding.
        this.mboundView0.setTag(null);
        this.rvMessageList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.srlLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.toolbarTitle = (android.widget.TextView) bindings[3];
        this.tvMessageTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // The binding is attached to the root first, and only then is the first pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the all-ones starting value with 0x1 under the lock, then requests a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock matches the writers, so the answer reflects the latest
        // invalidateAll or executeBindings.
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
            // Clearing the flags ends the pending state; the copied value is not used to update
            // any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation and construction to DataBindingUtil for the fragment_message layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied against one,
        // and then verifies the result through bind.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
