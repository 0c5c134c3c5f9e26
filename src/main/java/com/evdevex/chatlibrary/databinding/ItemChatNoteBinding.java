/*
 * Binding class for the note row shown above a chat: a LinearLayout root with one TextView,
 * tvNote, which SingleChatAdapter fills with its note text. The constructor maps the two slots
 * once; the static inflate and bind overloads all lead to it, and bind refuses views whose tag is
 * not this layout's. The dirty flags go through invalidateAll and executeBindings without touching
 * the view, since nothing is bound.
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
 * Holds the views of item_chat_note, the prompt row above a chat; no variables or expressions
 * are bound.
 */
public class ItemChatNoteBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_note takes slot 1; slot 0 is the root, hence the count of 2 below.
        sViewsWithIds.put(R.id.tv_note, 1);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvNote;

    public ItemChatNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind() on this view fails the check in bind().
        this.mboundView0.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root view, so DataBindingUtil can return it for that view.
        setRootTag(root);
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
        // Any id is accepted and ignored; the note text is set directly on tvNote instead.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The rebind only resets the flags; there is no expression to run.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, as SingleChatAdapter passes, the row is inflated against the
        // parent's layout params but not added to it.
        return (ItemChatNoteBinding)DataBindingUtil.<ItemChatNoteBinding>inflate(inflater, R.layout.item_chat_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root's layout attributes have no parent to be resolved
        // against.
        return bind(inflater.inflate(R.layout.item_chat_note, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_chat_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatNoteBinding(bindingComponent, view);
    }
}
