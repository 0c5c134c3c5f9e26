package com.evdevex.ershoufang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.SearchHistory;

/**
 * Writes a SearchHistory's history text into the single text view of the item_search_history
 * layout.
 */
public class ItemSearchHistoryBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvHistory;
    // variables
    @Nullable
    private SearchHistory mItem;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemSearchHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and tvHistory at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHistory = (android.widget.TextView) bindings[1];
        // Binding tags are cleared once mapBindings has used them to find the views.
        this.tvHistory.setTag(null);
        // Must follow mapBindings, because it puts this binding on the root and the root's layout
        // tag is gone afterwards.
        setRootTag(root);
        // Ensures tvHistory is written on the first pass even when no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone. executeBindings tests 0x3, so this also covers the item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is known. It casts to SearchHistory, so a non-null object of another type
        // throws ClassCastException.
        if (15 == variableId) {
            setItem((SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed under the same lock executeBindings takes, so a change arriving
            // mid-pass triggers a later pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 15 are told before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public SearchHistory getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset in one locked step. A setItem call after this point sets the bit
            // again.
            mDirtyFlags = 0;
        }
        java.lang.String itemHistory = null;
        // A local copy keeps the pass consistent if mItem is replaced meanwhile.
        com.evdevex.ershoufang.bean.SearchHistory item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the text stays null, and tvHistory is cleared.
                if (item != null) {
                    // read item.history
                    itemHistory = item.getHistory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistory, itemHistory);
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
    public static ItemSearchHistoryBinding bind(@NonNull View parent) {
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
    public static ItemSearchHistoryBinding bind(@NonNull View parent, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The tag check guards the constructor's casts against a view from another layout.
        if (!"layout/item_search_history_0".equals(parent.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + parent.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, parent);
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
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root to a view group itself.
        return bind(inflater.inflate(R.layout.item_search_history, null, false), bindingComponent);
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
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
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
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchHistoryBinding>inflate(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }
}
