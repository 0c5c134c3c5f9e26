/*
 * Connects the views of the personal-info layout to fields and copies a UserInfo's mobile and
 * nickname into two text views. The constructor maps the view tree once through sViewsWithIds,
 * then invalidateAll marks every binding dirty and schedules a rebind. setUserInfo stores the
 * object, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and writes both texts. The static inflate and bind factories build
 * instances, and bind first checks that the root view carries this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.UserInfo;

public class ActivityPersonalInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view that has an id but no expression to its slot in the array that
        // mapBindings returns; the constructor reads slots 3 to 12 from here, while slots 0 to 2
        // (the root, the username view and the phone view) are found by mapBindings through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_head, 3);
        sViewsWithIds.put(R.id.iv_person_rightarrow, 4);
        sViewsWithIds.put(R.id.iv_userHead, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rl_user_sex, 7);
        sViewsWithIds.put(R.id.iv_sex_rightarrow, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.rl_userphone, 10);
        sViewsWithIds.put(R.id.txt_phone, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    // views
    @NonNull
    public final ImageView ivPersonRightarrow;
    @NonNull
    public final ImageView ivSexRightarrow;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlUserHead;
    @NonNull
    public final RelativeLayout rlUserSex;
    @NonNull
    public final RelativeLayout rlUserphone;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView txtPhone;
    // variables
    @Nullable
    private UserInfo mUserInfo;
    /**
     * Starts with every bit set so hasPendingBindings reports work before the constructor narrows
     * it; bit 0x1 marks a new user info and 0x2 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count, one per mapped view at indices 0 to 12; adding a mapped view to
        // the layout means growing this count and the id table together.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivPersonRightarrow = (ImageView) bindings[4];
        this.ivSexRightarrow = (ImageView) bindings[8];
        this.ivUserHead = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; setRootTag below then links
        // the binding to the root so DataBindingUtil can find it again.
        this.rootLayout.setTag(null);
        this.rlUserHead = (RelativeLayout) bindings[3];
        this.rlUserSex = (RelativeLayout) bindings[7];
        this.rlUserphone = (RelativeLayout) bindings[10];
        this.tvConfirm = (TextView) bindings[12];
        this.tvName = (TextView) bindings[6];
        this.tvSex = (TextView) bindings[9];
        this.tvUserPhone = (TextView) bindings[2];
        this.tvUserPhone.setTag(null);
        this.tvUsername = (TextView) bindings[1];
        this.tvUsername.setTag(null);
        this.txtPhone = (TextView) bindings[11];
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so both text views are
        // filled even if setUserInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x2; because
            // executeBindings tests against 0x3, this bit alone makes it rewrite both text views
            // (0x2 & 0x3 = 0x2).
            mDirtyFlags = 0x2L;
        }
        // Defers the work to a later executeBindings pass instead of writing views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted and the value is cast to UserInfo, so any other non-null type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (27 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that id 27 changed, then schedules a rebind
        // that will read the new object.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setUserInfo arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the user once into a local so both texts come from the same object within this
        // pass.
        UserInfo userInfo = mUserInfo;
        java.lang.String userInfoMobile = null;
        java.lang.String userInfoNickname = null;
        java.lang.Boolean userInfoNicknameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null user leaves both strings null: the phone view then receives null and the
            // username view is cleared through the null check below.
            if (userInfo != null) {
                // read userInfo.mobile
                userInfoMobile = userInfo.getMobile();
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
            }


            // read userInfo.nickname == null
            userInfoNicknameJavaLangObjectNull = (userInfoNickname) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoNicknameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x3 covers the user-info bit and the full-rebind bit, so either setUserInfo (0x1) or
        // invalidateAll (0x2) rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserPhone, userInfoMobile);
            // A null nickname is replaced by an empty text before reaching the adapter; the mobile
            // is passed through as is.
            TextViewBindingAdapter.setText(this.tvUsername, ((userInfoNicknameJavaLangObjectNull) ? ("") : (userInfoNickname)));
        }

    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_personal_info into root and returns this
        // binding for the new view.
        return (ActivityPersonalInfoBinding) DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; a null tag also fails the equals check and
        // throws a RuntimeException that names the tag.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
}
