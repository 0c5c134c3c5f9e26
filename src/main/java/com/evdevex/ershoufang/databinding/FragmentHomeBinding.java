/*
 * Binds the fragment_home layout to fifteen typed views under a RelativeLayout root. The views
 * include a refresh layout, a nested scroll view, a banner pager, several LinearLayout entries, a
 * marquee view, a recycler view and the address and search views. The static inflate and bind
 * methods check the root's layout tag, then the constructor maps the tree into sixteen slots and
 * casts each to its field. The one layout variable is a click listener, accepted through
 * setVariable under id 20 or through setOnClick. Neither call sets a dirty flag, and
 * executeBindings only clears pending state without updating views.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

public class FragmentHomeBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Fifteen ids take slots 1 to 15 and the root takes slot 0, so mapBindings is asked for 15 + 1
     * = 16 entries. The slot order here must match the casts in the constructor, for example slot
     * 3 is the BannerViewPager and slot 8 the XMarqueeView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srl_refresh_layout, 1);
        sViewsWithIds.put(R.id.nsv_home, 2);
        sViewsWithIds.put(R.id.banner_view_pager, 3);
        sViewsWithIds.put(R.id.ll_sellhouse, 4);
        sViewsWithIds.put(R.id.ll_mapfindhouse, 5);
        sViewsWithIds.put(R.id.ll_talkaddress, 6);
        sViewsWithIds.put(R.id.ll_consultancy_services, 7);
        sViewsWithIds.put(R.id.xmv_scroll, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.rv_home_list, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.ll_address, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.iv_address, 14);
        sViewsWithIds.put(R.id.tv_search, 15);
    }
    /**
     * Every bit is set at first, so a pass counts as pending before invalidateAll narrows it. The
     * field is accessed only under this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.evdevex.library.widget.BannerViewPager bannerViewPager;
    @NonNull
    public final android.widget.ImageView ivAddress;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llConsultancyServices;
    @NonNull
    public final android.widget.LinearLayout llMapfindhouse;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.LinearLayout llSellhouse;
    @NonNull
    public final android.widget.LinearLayout llTalkaddress;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nsvHome;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHomeList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final com.evdevex.ershoufang.widget.XMarqueeView xmvScroll;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the tagged root, and indexes 1 to 15 are the views listed above. A view whose
        // type no longer matches its cast below throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bannerViewPager = (com.evdevex.library.widget.BannerViewPager) bindings[3];
        this.ivAddress = (android.widget.ImageView) bindings[14];
        this.llAddress = (android.widget.LinearLayout) bindings[12];
        this.llConsultancyServices = (android.widget.LinearLayout) bindings[7];
        this.llMapfindhouse = (android.widget.LinearLayout) bindings[5];
        this.llSearch = (android.widget.LinearLayout) bindings[11];
        this.llSellhouse = (android.widget.LinearLayout) bindings[4];
        this.llTalkaddress = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain layout tag after mapping, so calling bind again on this root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.nsvHome = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.rvHomeList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[13];
        this.tvMore = (android.widget.TextView) bindings[9];
        this.tvSearch = (android.widget.TextView) bindings[15];
        this.xmvScroll = (com.evdevex.ershoufang.widget.XMarqueeView) bindings[8];
        // Stores this binding on the root so the data binding library can find it from the view.
        setRootTag(root);
        // Sets a nonzero flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses 0x2 here rather than 0x1. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts out true and flips to false only for an id other than 20.
        boolean variableSet = true;
        // 20 is the binding variable id handled as the click listener
        if (20 == variableId) {
            // The cast throws ClassCastException if the value is not a View.OnClickListener. A
            // null value passes the cast and is stored as null.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Reports the id as not handled so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the reference for getOnClick. It neither sets a dirty flag nor requests a
        // rebind.
        this.mOnClick = OnClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock so that a concurrent invalidateAll either
        // comes before the reset or leaves a nonzero flag after it. No view is updated after the
        // swap.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so this always reports that no
        // rebind is needed.
        return false;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class from R.layout.fragment_home, and attachToRoot
        // controls whether the view is added to root.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the tag check in bind always runs.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fragment_home_0. A null tag or another layout's tag
        // throws a RuntimeException that includes the tag found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
