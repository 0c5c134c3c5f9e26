/*
 * Binding class for one chat message row: a LinearLayout root holding a system-message line, a
 * left and a right panel each with avatar and message box, plus a sending spinner and an error
 * icon. The constructor fills a ten-slot array from mapBindings once and keeps each view as a
 * field, so a message's showMessage reaches its views without findViewById. Instances come from
 * the static inflate and bind methods; the dirty-flag methods run the usual rebind cycle but have
 * no expressions to apply.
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
 * Holds the views of item_chat_message, one chat row; no variables or expressions are bound.
 */
public class ItemChatMessageBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids fill slots 1 to 9; slot 0 is the root, giving the count of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.system_message, 1);
        sViewsWithIds.put(R.id.left_panel, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.left_message, 4);
        sViewsWithIds.put(R.id.right_panel, 5);
        sViewsWithIds.put(R.id.right_avatar, 6);
        sViewsWithIds.put(R.id.right_message, 7);
        sViewsWithIds.put(R.id.sending, 8);
        sViewsWithIds.put(R.id.send_error, 9);
    }
    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1; executeBindings then
     * brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView systemMessage;
    @NonNull
    public final android.widget.RelativeLayout leftPanel;
    @NonNull
    public final android.widget.ImageView leftAvatar;
    @NonNull
    public final android.widget.RelativeLayout leftMessage;
    @NonNull
    public final android.widget.RelativeLayout rightPanel;
    @NonNull
    public final android.widget.ImageView rightAvatar;
    @NonNull
    public final android.widget.RelativeLayout rightMessage;
    @NonNull
    public final android.widget.ProgressBar sending;
    @NonNull
    public final android.widget.ImageView sendError;

    public ItemChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills each slot from sViewsWithIds; the casts below
        // must match the view types in item_chat_message or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared here, so bind() on the same view a second time fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.systemMessage = (android.widget.TextView) bindings[1];
        this.leftPanel = (android.widget.RelativeLayout) bindings[2];
        this.leftAvatar = (android.widget.ImageView) bindings[3];
        this.leftMessage = (android.widget.RelativeLayout) bindings[4];
        this.rightPanel = (android.widget.RelativeLayout) bindings[5];
        this.rightAvatar = (android.widget.ImageView) bindings[6];
        this.rightMessage = (android.widget.RelativeLayout) bindings[7];
        this.sending = (android.widget.ProgressBar) bindings[8];
        this.sendError = (android.widget.ImageView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id without keeping the value; nothing in the row reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no bound expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the row to root only when attachToRoot is
        // true; SingleChatAdapter passes false because RecyclerView adds rows itself.
        return (ItemChatMessageBinding)DataBindingUtil.<ItemChatMessageBinding>inflate(inflater, R.layout.item_chat_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chat_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag "layout/item_chat_message_0" is the one the layout's root carries after
        // inflation; any other view is rejected with a RuntimeException that includes its tag.
        if (!"layout/item_chat_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMessageBinding(bindingComponent, view);
    }
}
