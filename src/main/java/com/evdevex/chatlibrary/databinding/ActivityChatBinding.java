/*
 * Binding class for the chat screen layout: it finds the root RelativeLayout and six views with
 * ids once, through mapBindings, and exposes them as fields. Instances come from the static
 * inflate and bind methods, either through bind, which calls the constructor, or through
 * DataBindingUtil's inflate. Since no variables are bound, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags and touches no view.
 */
package com.evdevex.chatlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.chatlibrary.R;

/**
 * Holds the views of activity_chat; no variables or expressions are bound.
 */
public class ActivityChatBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ctl_chat_title, 1);
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.rv_message, 3);
        sViewsWithIds.put(R.id.input_panel, 4);
        sViewsWithIds.put(R.id.rl_voice_sending, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with bit 0 alone,
     * the only flag this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.evdevex.library.widget.CustomToolbar ctlChatTitle;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMessage;
    @NonNull
    public final com.evdevex.chatlibrary.ui.ChatInput inputPanel;
    @NonNull
    public final android.widget.RelativeLayout rlVoiceSending;
    @NonNull
    public final android.widget.ImageView ivRecord;

    public ActivityChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind() checked against "layout/activity_chat_0"; a
        // second bind() on the same root view would therefore throw.
        this.mboundView0.setTag(null);
        this.ctlChatTitle = (com.evdevex.library.widget.CustomToolbar) bindings[1];
        this.srlLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.rvMessage = (android.support.v7.widget.RecyclerView) bindings[3];
        this.inputPanel = (com.evdevex.chatlibrary.ui.ChatInput) bindings[4];
        this.rlVoiceSending = (android.widget.RelativeLayout) bindings[5];
        this.ivRecord = (android.widget.ImageView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; the local copy is not read because there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChatBinding)DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind() checks the root's tag; a view without that tag
        // makes bind() throw.
        return bind(inflater.inflate(R.layout.activity_chat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
}
