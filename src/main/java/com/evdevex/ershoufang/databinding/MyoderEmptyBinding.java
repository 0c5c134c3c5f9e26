package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

/**
 * Holds the views of the myoder_empty layout. It has no variables, so no pass ever writes to a
 * view.
 */
public class MyoderEmptyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvFindHouse is found by id at slot 1, so it keeps its tag.
        sViewsWithIds.put(R.id.tv_find_house, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlOrderEmpty;
    @NonNull
    public final android.widget.TextView tvFindHouse;

    private long mDirtyFlags = -1L;

    public MyoderEmptyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and tvFindHouse at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlOrderEmpty = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared after lookup, and setRootTag then puts this binding on
        // the root.
        this.rlOrderEmpty.setTag(null);
        this.tvFindHouse = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables the only bit used is 0x1, unlike the item layouts, which use
                // 0x2.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending only between construction or invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Binds the views of the already inflated layout starting from the passed in {@code parent},
     * using the default binding component.
     *
     * @param parent The root view of the inflated layout.
     * @return The new binding object for the View.
     * @throws RuntimeException when the tag of {@code parent} doesn't belong to this layout.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static MyoderEmptyBinding bind(@NonNull View parent) {
        return bind(parent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views of the already inflated layout starting from the passed in {@code parent}.
     *
     * @param parent The root view of the inflated layout.
     * @param bindingComponent The bindingComponent to use.
     * @return The new binding object for the View.
     * @throws RuntimeException when the tag of {@code parent} doesn't belong to this layout.
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static MyoderEmptyBinding bind(@NonNull View parent, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Only a root tagged for this layout is accepted. Anything else throws before the
        // constructor casts its views.
        if (!"layout/myoder_empty_0".equals(parent.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + parent.getTag());
        }
        return new MyoderEmptyBinding(bindingComponent, parent);
    }
    /**
     * Inflates the layout with the given {@code inflater} without a parent and binds it
     * with the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static MyoderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@code inflater} without a parent and binds it.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @param bindingComponent The bindingComponent to use.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static MyoderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned root has no parent, so the caller attaches it.
        return bind(inflater.inflate(R.layout.myoder_empty, null, false), bindingComponent);
    }
    /**
     * Inflates the layout with the given {@code inflater}, optionally attaching it to
     * {@code root}, and binds it with the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @param root The view-group to which the layout views should be attached.
     * @param attachToRoot Whether the inflated layout should be attached to the root.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static MyoderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@code inflater}, optionally attaching it to
     * {@code root}, and binds it.
     *
     * @param inflater The LayoutInflater to be used to inflate the View layout before binding.
     * @param root The view-group to which the layout views should be attached.
     * @param attachToRoot Whether the inflated layout should be attached to the root.
     * @param bindingComponent The bindingComponent to use.
     * @return The new binding object for the inflated View.
     *
     * {@see android.databinding.DataBindingUtil#getBinding(View)}
     */
    @NonNull
    public static MyoderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates this
        // binding.
        return android.databinding.DataBindingUtil.<MyoderEmptyBinding>inflate(inflater, R.layout.myoder_empty, root, attachToRoot, bindingComponent);
    }
}
