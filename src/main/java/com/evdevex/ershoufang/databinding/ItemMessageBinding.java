/*
 * Connects a Message to an inflated item_message row: executeBindings copies the message's content
 * and ctime into two text views, and the other views are only exposed as fields. setItem stores
 * the message, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead,
 * which the constructor uses to force a first pass. executeBindings takes and clears the bits
 * under the object's lock, then rewrites both texts whenever either bit was set. Every static
 * inflate and bind method ends in the constructor after bind has checked the root's layout tag.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.Message;
import com.flyco.tablayout.widget.MsgView;

/**
 * Binds a Message to the item_message row: the last message and its time. The head, name, label
 * and unread badge are set by the adapter.
 */
public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block at the end with the ids of the four views that have no
     * expression, at slots 3 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivMessageHead;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessageLabel;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final MsgView tvUnreadMessage;
    @Nullable
    private Message mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything was invalidated. executeBindings
     * tests both bits with the mask 3.
     */
    private long mDirtyFlags;

    public ItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        // Seven slots: 0 is the root, 1 and 2 are the time and content views found by their
        // binding tags, and 3 to 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivMessageHead = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that marked the root and the two bound text views for mapBindings.
        this.mboundView0.setTag((Object) null);
        this.tvMessageContent = (TextView) bindings[2];
        this.tvMessageContent.setTag((Object) null);
        this.tvMessageLabel = (TextView) bindings[5];
        this.tvMessageName = (TextView) bindings[4];
        this.tvMessageTime = (TextView) bindings[1];
        this.tvMessageTime.setTag((Object) null);
        this.tvUnreadMessage = (MsgView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is folded into the full rebind, which
            // rewrites the same two views anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 15 is handled. Any other id returns false, and a value that is not a
        // Message makes the cast throw ClassCastException.
        if (15 != variableId) {
            return false;
        }
        setItem((Message) variable);
        return true;
    }

    public void setItem(@Nullable Message Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs bit 1 in, so a pending full rebind is added to, not replaced.
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding that id 15 changed, before the view update is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public Message getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String content;
        String ctime;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setItem that arrives during the pass sets a fresh
            // bit and gets its own rebind.
            this.mDirtyFlags = 0;
        }
        Message Item = this.mItem;
        // A null item with a dirty bit gives both views null text. For example, setItem(null)
        // empties both the content and the time.
        if ((dirtyFlags & 3) == 0 || Item == null) {
            content = null;
            ctime = null;
        } else {
            content = Item.getContent();
            ctime = Item.getCtime();
        }
        // With no dirty bit set, the views keep their current text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvMessageContent, content);
            TextViewBindingAdapter.setText(this.tvMessageTime, ctime);
        }
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This is the tag the layout's root carries after inflation. The constructor clears it, so
        // binding the same root twice throws.
        if ("layout/item_message_0".equals(view.getTag())) {
            return new ItemMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_message_head, 3);
        sparseIntArray.put(R.id.tv_message_name, 4);
        sparseIntArray.put(R.id.tv_message_label, 5);
        sparseIntArray.put(R.id.tv_unread_message, 6);
    }
}
