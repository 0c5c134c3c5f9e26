/*
 * Binds the fragment_base_protocol layout to typed views under a RelativeLayout root. The views
 * are a title text view, a LinearLayout with an inner text view (llAgree, tvAgree), a text view
 * tvComfirm and a WebView. Callers reach it through inflate, which either goes through
 * DataBindingUtil or inflates detached and calls bind. bind verifies the root's layout tag before
 * the constructor maps the view tree into six slots. The binding holds no variables or observed
 * fields, so its dirty-flag cycle only tracks whether a pass is pending.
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

public class FragmentBaseProtocolBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Five ids take slots 1 to 5 and the root takes slot 0, which is why the constructor asks
     * mapBindings for 6 entries. Adding a view to the layout means adding an entry here and
     * raising that count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_agree, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
        sViewsWithIds.put(R.id.tv_comfirm, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is already true while the constructor runs.
     * The field is guarded by this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvComfirm;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    public FragmentBaseProtocolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The base class walks the tree from root and places each view listed above at its slot. A
        // slot whose view has the wrong type makes the matching cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llAgree = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the plain layout tag once mapping is done, so a second bind call on this root
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.tvAgree = (android.widget.TextView) bindings[3];
        this.tvComfirm = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[1];
        // The WebView is only exposed here; nothing in this class configures it or loads content.
        this.webView = (android.webkit.WebView) bindings[5];
        // Stores this binding on the root so the data binding library can look it up from the
        // view.
        setRootTag(root);
        // Sets the flags to one bit and schedules the first executeBindings pass.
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
            // The flags are nonzero after construction or invalidateAll, and zero only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as accepted and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a concurrent invalidateAll from being
        // cleared unseen. No view is updated after the swap.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was told there are zero observed fields.
        return false;
    }

    @NonNull
    public static FragmentBaseProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the default or given component; with attachToRoot
        // false the view is only measured against root's layout params.
        return (FragmentBaseProtocolBinding)DataBindingUtil.<FragmentBaseProtocolBinding>inflate(inflater, R.layout.fragment_base_protocol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and hands the result to bind, so the tag check always
        // applies.
        return bind(inflater.inflate(R.layout.fragment_base_protocol, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBaseProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseProtocolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_base_protocol, or one whose tag was already cleared
        // by a constructor, ends in a RuntimeException that shows the tag found.
        if (!"layout/fragment_base_protocol_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseProtocolBinding(bindingComponent, view);
    }
}
