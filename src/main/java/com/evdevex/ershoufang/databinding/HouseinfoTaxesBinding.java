/*
 * Binds a CalculateResult to the five taxation TextViews of the houseinfo_taxes layout, showing
 * each taxation value followed by the price_unit string resource. setDetail stores the bean, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later takes a snapshot of mDirtyFlags,
 * clears it under the object lock, reads the five values and writes the texts. A null bean or a
 * null value shows "0" plus the unit instead. mDirtyFlags is shared by setDetail, invalidateAll
 * and executeBindings, and the static inflate and bind methods create instances, with bind
 * checking the root view's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.CalculateResult;

/**
 * Each instance is tied to one inflated root view. The two public view fields are found by id,
 * while the root and the five taxation TextViews stay private because only executeBindings writes
 * to them.
 */
public class HouseinfoTaxesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_go_taxes, 6);
        sViewsWithIds.put(R.id.ll_taxes_introduce, 7);
    }
    @NonNull
    public final LinearLayout llTaxesIntroduce;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTaxation5;
    @NonNull
    private final TextView tvTaxation1;
    @NonNull
    private final TextView tvTaxation2;
    @NonNull
    private final TextView tvTaxation3;
    @NonNull
    private final TextView tvTaxation4;
    @NonNull
    public final TextView tvGoTaxes;
    /**
     * Last bean passed to setDetail and may be null; when it is null, every taxation text falls
     * back to "0" plus the unit.
     */
    @Nullable
    private CalculateResult mDetail;

    public HouseinfoTaxesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of size 8 holds slot 0 for the root, slots 1 to 5 for the taxation TextViews
        // and slots 6 and 7 from sViewsWithIds; a wrong slot number would cast or bind the wrong
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llTaxesIntroduce = (LinearLayout) bindings[7];
        this.llRoot = (LinearLayout) bindings[0];
        // Tags are cleared only on the views mapped by position; the id-mapped views keep whatever
        // tag the layout gave them.
        this.llRoot.setTag(null);
        this.tvTaxation5 = (TextView) bindings[1];
        this.tvTaxation5.setTag(null);
        this.tvTaxation1 = (TextView) bindings[2];
        this.tvTaxation1.setTag(null);
        this.tvTaxation2 = (TextView) bindings[3];
        this.tvTaxation2.setTag(null);
        this.tvTaxation3 = (TextView) bindings[4];
        this.tvTaxation3.setTag(null);
        this.tvTaxation4 = (TextView) bindings[5];
        this.tvTaxation4.setTag(null);
        this.tvGoTaxes = (TextView) bindings[6];
        setRootTag(root);
        // Field initialisers run before this constructor body, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x2 and schedules a first pass that fills the texts even
        // if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone passes every check against mask
                // 0x3, so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "detail"
        if (8 == variableId) {
            setDetail((CalculateResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable CalculateResult Detail) {
        // The bean is stored before its bit is set, so a pass that sees bit 0x1 also sees the new
        // bean.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts, then asks for a rebind
        // that leads to executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CalculateResult getDetail() {
        return mDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setDetail made during this pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.evdevex.ershoufang.bean.CalculateResult detail = mDetail;
            java.lang.String stringValueOfTaxation5 = null;
            java.lang.String stringValueOfTaxation1 = null;
            java.lang.String stringValueOfTaxation5ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation1ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation4ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation2 = null;
            java.lang.String stringValueOfTaxation2ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation3 = null;
            java.lang.String stringValueOfTaxation3ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation5Null0ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation3Null0ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation4 = null;
            boolean taxation2DetailTaxation21 = false;
            boolean taxation5DetailTaxation50 = false;
            java.lang.String stringValueOfTaxation1Null0ResourcesGetStringRidPrice_unit = null;
            java.lang.String stringValueOfTaxation2Null0ResourcesGetStringRidPrice_unit = null;
            boolean taxation1DetailTaxation11 = false;
            boolean taxation4DetailTaxation40 = false;
            java.lang.String stringValueOfTaxation4Null0ResourcesGetStringRidPrice_unit = null;
            boolean taxation3DetailTaxation31 = false;

            // Bits 0x1 (new bean) and 0x2 (invalidate all) are the only triggers; with neither
            // set, no value is read and no view is written.
            if ((dirtyFlags & 0x3L) != 0) {



                    if (detail != null) {
                        // read detail.taxation5
                        stringValueOfTaxation5 = detail.getTaxation5();
                        // read detail.taxation1
                        stringValueOfTaxation1 = detail.getTaxation1();
                        // read detail.taxation2
                        stringValueOfTaxation2 = detail.getTaxation2();
                        // read detail.taxation3
                        stringValueOfTaxation3 = detail.getTaxation3();
                        // read detail.taxation4
                        stringValueOfTaxation4 = detail.getTaxation4();
                    }


                    // read detail.taxation5 == null
                    taxation5DetailTaxation50 = (stringValueOfTaxation5) == (null);
                    // read detail.taxation1 == null
                    taxation1DetailTaxation11 = (stringValueOfTaxation1) == (null);
                    // read detail.taxation2 == null
                    taxation2DetailTaxation21 = (stringValueOfTaxation2) == (null);
                    // read detail.taxation3 == null
                    taxation3DetailTaxation31 = (stringValueOfTaxation3) == (null);
                    // read detail.taxation4 == null
                    taxation4DetailTaxation40 = (stringValueOfTaxation4) == (null);
                // These null checks set bits only in the local copy, never in mDirtyFlags. Each
                // value gets one of its two bits, which decides below whether its concatenation is
                // built. For example, a null taxation5 sets 0x8, so the 0x4 block is skipped and
                // its text becomes "0" plus the unit.
                if((dirtyFlags & 0x3L) != 0) {
                    if(taxation5DetailTaxation50) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taxation1DetailTaxation11) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taxation2DetailTaxation21) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taxation3DetailTaxation31) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taxation4DetailTaxation40) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Runs only when taxation5 is non-null, so string concatenation never turns a null
            // into the text "null".
            if ((dirtyFlags & 0x4L) != 0) {


                    // read (detail.taxation5) + (resourcesGetString(R.string.price_unit))
                    stringValueOfTaxation5ResourcesGetStringRidPrice_unit = (stringValueOfTaxation5) + (tvTaxation5.getResources().getString(R.string.price_unit));
            }
            if ((dirtyFlags & 0x100L) != 0) {


                    // read (detail.taxation1) + (resourcesGetString(R.string.price_unit))
                    stringValueOfTaxation1ResourcesGetStringRidPrice_unit = (stringValueOfTaxation1) + (tvTaxation1.getResources().getString(R.string.price_unit));
            }
            if ((dirtyFlags & 0x400L) != 0) {


                    // read (detail.taxation2) + (resourcesGetString(R.string.price_unit))
                    stringValueOfTaxation2ResourcesGetStringRidPrice_unit = (stringValueOfTaxation2) + (tvTaxation2.getResources().getString(R.string.price_unit));
            }
            if ((dirtyFlags & 0x10L) != 0) {


                    // read (detail.taxation3) + (resourcesGetString(R.string.price_unit))
                    stringValueOfTaxation3ResourcesGetStringRidPrice_unit = (stringValueOfTaxation3) + (tvTaxation3.getResources().getString(R.string.price_unit));
            }
            if ((dirtyFlags & 0x40L) != 0) {


                    // read (detail.taxation4) + (resourcesGetString(R.string.price_unit))
                    stringValueOfTaxation4ResourcesGetStringRidPrice_unit = (stringValueOfTaxation4) + (tvTaxation4.getResources().getString(R.string.price_unit));
            }
            // For each value, chooses between the "0" fallback and the string built above; each
            // unit string comes from the resources of its own TextView.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read detail.taxation5 == null ? "0" + resourcesGetString(R.string.price_unit) : detail.taxation5 + resourcesGetString(R.string.price_unit)
                    stringValueOfTaxation5Null0ResourcesGetStringRidPrice_unit = ((taxation5DetailTaxation50) ? (("0") + (tvTaxation5.getResources().getString(R.string.price_unit))) : (stringValueOfTaxation5ResourcesGetStringRidPrice_unit));
                    // read detail.taxation1 == null ? "0" + resourcesGetString(R.string.price_unit) : detail.taxation1 + resourcesGetString(R.string.price_unit)
                    stringValueOfTaxation1Null0ResourcesGetStringRidPrice_unit = ((taxation1DetailTaxation11) ? (("0") + (tvTaxation1.getResources().getString(R.string.price_unit))) : (stringValueOfTaxation1ResourcesGetStringRidPrice_unit));
                    // read detail.taxation2 == null ? "0" + resourcesGetString(R.string.price_unit) : detail.taxation2 + resourcesGetString(R.string.price_unit)
                    stringValueOfTaxation2Null0ResourcesGetStringRidPrice_unit = ((taxation2DetailTaxation21) ? (("0") + (tvTaxation2.getResources().getString(R.string.price_unit))) : (stringValueOfTaxation2ResourcesGetStringRidPrice_unit));
                    // read detail.taxation3 == null ? "0" + resourcesGetString(R.string.price_unit) : detail.taxation3 + resourcesGetString(R.string.price_unit)
                    stringValueOfTaxation3Null0ResourcesGetStringRidPrice_unit = ((taxation3DetailTaxation31) ? (("0") + (tvTaxation3.getResources().getString(R.string.price_unit))) : (stringValueOfTaxation3ResourcesGetStringRidPrice_unit));
                    // read detail.taxation4 == null ? "0" + resourcesGetString(R.string.price_unit) : detail.taxation4 + resourcesGetString(R.string.price_unit)
                    stringValueOfTaxation4Null0ResourcesGetStringRidPrice_unit = ((taxation4DetailTaxation40) ? (("0") + (tvTaxation4.getResources().getString(R.string.price_unit))) : (stringValueOfTaxation4ResourcesGetStringRidPrice_unit));
            }
        // Views are written only on passes started by bit 0x1 or 0x2, and all five texts are set
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTaxation5, stringValueOfTaxation5Null0ResourcesGetStringRidPrice_unit);
            TextViewBindingAdapter.setText(this.tvTaxation1, stringValueOfTaxation1Null0ResourcesGetStringRidPrice_unit);
            TextViewBindingAdapter.setText(this.tvTaxation2, stringValueOfTaxation2Null0ResourcesGetStringRidPrice_unit);
            TextViewBindingAdapter.setText(this.tvTaxation3, stringValueOfTaxation3Null0ResourcesGetStringRidPrice_unit);
            TextViewBindingAdapter.setText(this.tvTaxation4, stringValueOfTaxation4Null0ResourcesGetStringRidPrice_unit);
        }
    }

    @NonNull
    public static HouseinfoTaxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoTaxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout id, builds the binding and returns it, and the
        // result is cast to this class.
        return (HouseinfoTaxesBinding) DataBindingUtil.inflate(inflater, R.layout.houseinfo_taxes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseinfoTaxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoTaxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.houseinfo_taxes, null, false), bindingComponent);
    }

    @NonNull
    public static HouseinfoTaxesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseinfoTaxesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with no
        // tag, raises a RuntimeException whose message shows the tag that was found.
        if (!"layout/houseinfo_taxes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoTaxesBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because the constructor registers no observed fields, so
        // updates arrive only through setDetail or invalidateAll.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): detail.taxation5 != null
        flag 3 (0x8L): detail.taxation5 == null
        flag 4 (0x10L): detail.taxation3 != null
        flag 5 (0x20L): detail.taxation3 == null
        flag 6 (0x40L): detail.taxation4 != null
        flag 7 (0x80L): detail.taxation4 == null
        flag 8 (0x100L): detail.taxation1 != null
        flag 9 (0x200L): detail.taxation1 == null
        flag 10 (0x400L): detail.taxation2 != null
        flag 11 (0x800L): detail.taxation2 == null
    flag mapping end*/
}
