/*
 * Pulls the web view, the title bar with its back and more icons, and the time-picking text view
 * out of activity_talk_location_details into public fields, using a six-slot array from
 * mapBindings. Instances are built through bind, either directly or through DataBindingUtil from
 * the inflate overloads, and bind rejects a root whose tag is not this layout's tag. The single
 * dirty flag links invalidateAll, hasPendingBindings and executeBindings, and executeBindings
 * clears it without touching any view.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evdevex.ershoufang.R;

/**
 * Holds the meeting place page, its title bar over it and the button that picks a time.
 */
public class ActivityTalkLocationDetailsBinding extends ViewDataBinding {

    /**
     * No include tags are declared, so mapBindings gets null for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The web view takes slot 1, the title bar slot 2, its two icons slots 3 and 4, and the
        // text view slot 5, with a RelativeLayout root in slot 0.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_return_back, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_choosetime, 5);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivMore;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivReturnBack;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChoosetime;
    @android.support.annotation.NonNull
    public final android.webkit.WebView webView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTalkLocationDetailsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six is the highest slot, 5, plus one; a cast below throws ClassCastException if the
        // layout puts a different view class at one of these ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMore = (android.widget.ImageView) bindings[4];
        this.ivReturnBack = (android.widget.ImageView) bindings[3];
        // Slot 0 is the root view handed to the constructor.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the layout tag is cleared, a second bind on this root throws instead of building
        // another binding.
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.tvChoosetime = (android.widget.TextView) bindings[5];
        this.webView = (android.webkit.WebView) bindings[1];
        // Stores this binding on the root view, then starts with one pending rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, since 0x1 is the only bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag counts; after the constructor the value is 0x1, so this
                // returns true until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables. Nothing is stored, and every id is reported as set.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 observed fields, so every change notice returns false and no flag
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step keeps an invalidate from slipping between the
        // two; the reset makes hasPendingBindings false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityTalkLocationDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding it builds.
        return android.databinding.DataBindingUtil.<ActivityTalkLocationDetailsBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_talk_location_details, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then hands the view to bind.
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_talk_location_details, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationDetailsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTalkLocationDetailsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared against the tag, so a null tag yields false and the exception is
        // thrown with "null" in its message.
        if (!"layout/activity_talk_location_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTalkLocationDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
