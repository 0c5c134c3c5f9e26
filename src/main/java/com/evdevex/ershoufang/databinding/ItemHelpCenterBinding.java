/*
 * Binds a help-center row two ways to a HelpItemBean. executeBindings copies the bean's title into
 * tvAsk and its descr into tvAnswer, and two InverseBindingListener fields copy edited text back
 * into the same bean. setItem sets bit 0x1 and requests a rebind. The constructor's invalidateAll
 * sets bit 0x2, and only a pass that sees 0x2 attaches those listeners as text watchers.
 * mDirtyFlags, guarded by this object's lock, is the state shared between the setters and
 * executeBindings.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HelpItemBean;

public class ItemHelpCenterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvAsk;
    // variables
    @Nullable
    private HelpItemBean mItem;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAnswerandroidTextAttrChanged = new InverseBindingListener() {
            // Called on tvAnswer text changes once the watcher is attached: reads the current text
            // and stores it through setDescr on whatever item mItem holds at that moment.
            @Override
            public void onChange() {
                // Inverse of item.descr
                //         is item.setDescr((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAnswer);
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.evdevex.ershoufang.bean.HelpItemBean item = mItem;


                // mItem is copied to a local and checked, so an edit made while no item is set is
                // discarded rather than throwing NullPointerException.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.setDescr(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    private InverseBindingListener tvAskandroidTextAttrChanged = new InverseBindingListener() {
            // Mirrors the tvAnswer listener: tvAsk's text goes into the item's title, and with no
            // item the edit is dropped.
            @Override
            public void onChange() {
                // Inverse of item.title
                //         is item.setTitle((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAsk);
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.evdevex.ershoufang.bean.HelpItemBean item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        };

    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is looked up by id alone; all three slots are filled from tags.
        sViewsWithIds = null;
    }
    public ItemHelpCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, tvAsk at 1, tvAnswer at 2, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer = (TextView) bindings[2];
        this.tvAnswer.setTag(null);
        this.tvAsk = (TextView) bindings[1];
        this.tvAsk.setTag(null);
        setRootTag(root);
        // The resulting 0x2 bit makes the first pass both fill the texts and attach the text
        // watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 bit is harmless because the 0x3 mask covers it; each
                // call also makes the next pass attach the watchers again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 15, the id setItem notifies with; other ids return false, and a
        // non-HelpItemBean value fails in the cast.
        if (15 == variableId) {
            setItem((HelpItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so a new item rewrites both texts but keeps the existing watchers;
     * those read mItem when text changes, so they write into the new item.
     */
    public void setItem(@Nullable HelpItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public HelpItemBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock keeps a concurrent setItem from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.ershoufang.bean.HelpItemBean item = mItem;
        java.lang.String androidItemDescr = null;
        java.lang.String androidItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both strings null, clearing the texts.
            if (item != null) {
                // read item.descr
                androidItemDescr = item.getDescr();
                // read item.title
                androidItemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written before the watchers are attached below, so on the first pass
            // these writes do not reach the inverse listeners.
            TextViewBindingAdapter.setText(this.tvAnswer, androidItemDescr);
            TextViewBindingAdapter.setText(this.tvAsk, androidItemTitle);
        }
        // Attaching only on bit 0x2 keeps the watchers from being re-registered on every item
        // change; the three null callbacks leave the inverse listener as the only receiver.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvAnswer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAnswerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAsk, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAskandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHelpCenterBinding)DataBindingUtil.<ItemHelpCenterBinding>inflate(inflater, R.layout.item_help_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_help_center, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHelpCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the tag layout/item_help_center_0 is rejected with a RuntimeException.
        if (!"layout/item_help_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHelpCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
