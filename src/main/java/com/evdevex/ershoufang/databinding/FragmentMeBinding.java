/*
 * Exposes the fragment_me layout's views as typed final fields: a CustomToolbar, a user-info panel
 * with username, info and login TextViews, a circular head image, a release-house ImageView, and
 * six RelativeLayout rows for gold key management, help centre, notices, complaints, area choice
 * and settings. The static factories create the binding, and the constructor finds every view in
 * one traversal. The rebind methods only manage a dirty flag, because no variables are bound to
 * the layout.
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

public class FragmentMeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13 in the order they appear in the layout's id list. With
        // slot 0 reserved for the root, the constructor sizes the array at 14. Adding a view with
        // an id means extending this map and that size together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.rl_user_info, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_dologin, 5);
        sViewsWithIds.put(R.id.iv_userHead, 6);
        sViewsWithIds.put(R.id.iv_release_house, 7);
        sViewsWithIds.put(R.id.rl_gold_key_management, 8);
        sViewsWithIds.put(R.id.rl_help_center, 9);
        sViewsWithIds.put(R.id.rl_notice, 10);
        sViewsWithIds.put(R.id.rl_complaint, 11);
        sViewsWithIds.put(R.id.rl_choosearea, 12);
        sViewsWithIds.put(R.id.rl_setting, 13);
    }

    @NonNull
    public final com.evdevex.library.widget.CustomToolbar customToolbar;
    @NonNull
    public final android.widget.ImageView ivReleaseHouse;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlChoosearea;
    @NonNull
    public final android.widget.RelativeLayout rlComplaint;
    @NonNull
    public final android.widget.RelativeLayout rlGoldKeyManagement;
    @NonNull
    public final android.widget.RelativeLayout rlHelpCenter;
    @NonNull
    public final android.widget.RelativeLayout rlNotice;
    @NonNull
    public final android.widget.RelativeLayout rlSetting;
    @NonNull
    public final android.widget.RelativeLayout rlUserInfo;
    @NonNull
    public final android.widget.TextView tvDologin;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvUsername;

    public FragmentMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers decide every field below; for example, rl_setting was mapped to 13, so
        // rlSetting reads bindings[13].
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.customToolbar = (com.evdevex.library.widget.CustomToolbar) bindings[1];
        this.ivReleaseHouse = (android.widget.ImageView) bindings[7];
        // The head image is a CircleImageView from an external library, so the layout must declare
        // that exact class for this cast to succeed.
        this.ivUserHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, after bind has already compared it.
        this.mboundView0.setTag(null);
        this.rlChoosearea = (android.widget.RelativeLayout) bindings[12];
        this.rlComplaint = (android.widget.RelativeLayout) bindings[11];
        this.rlGoldKeyManagement = (android.widget.RelativeLayout) bindings[8];
        this.rlHelpCenter = (android.widget.RelativeLayout) bindings[9];
        this.rlNotice = (android.widget.RelativeLayout) bindings[10];
        this.rlSetting = (android.widget.RelativeLayout) bindings[13];
        this.rlUserInfo = (android.widget.RelativeLayout) bindings[2];
        this.tvDologin = (android.widget.TextView) bindings[5];
        this.tvInfo = (android.widget.TextView) bindings[4];
        this.tvUsername = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Registers this binding on the root, then marks it dirty so that the first binding pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single flag bit 0x1 is enough here, since there are no variables to track
                // separately. Only requestRebind, called outside the lock, schedules the work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only while a pass is still waiting, between invalidateAll and the next
        // executeBindings.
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
            // The read and the reset happen inside one synchronized block, so invalidateAll cannot
            // set a bit between them that would then be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload hands the work to DataBindingUtil with the given component and the fragment_me
     * layout id.
     */
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with no parent and attachToRoot false, and then checked
        // by bind.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }
    public static FragmentMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than the fragment_me marker throws a RuntimeException that quotes the tag it
        // found.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}
