/*
 * Binds a house-price string and a CalculateResult loan breakdown onto the text views of the
 * houseinfo_loans layout. The setters store a value, set a bit in a shared dirty mask and request
 * a rebind. executeBindings later takes and clears that mask under the object's lock. It turns
 * each present value into value-plus-unit text and each missing one into zero-plus-unit text, then
 * writes only the views whose source changed. The static inflate and bind factories end in the
 * constructor, which maps the views and marks everything dirty so the first pass fills every view.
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

public class HouseinfoLoansBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView housePriceView;
    @NonNull
    public final LinearLayout llLoansIntroduce;
    @NonNull
    private final TextView loanYear2View;
    @NonNull
    private final TextView totalLoanView;
    @NonNull
    private final TextView shoufuPriceView;
    @NonNull
    private final TextView shoufuLilvView;
    @NonNull
    private final TextView housePrice2View;
    @NonNull
    private final TextView loanRate1View;
    @NonNull
    private final TextView loanYear1View;
    @NonNull
    private final TextView loanPrice2View;
    @NonNull
    private final TextView loanPrice3View;
    @NonNull
    private final TextView loanRate2View;
    @Nullable
    private String mHousePrice;
          
    @Nullable
    private CalculateResult mDetail;
    /**
     * Bit 0x1 marks mHousePrice changed, 0x2 marks mDetail changed and 0x4 is set by
     * invalidateAll. Higher bits are set only on the local copy inside executeBindings, to record
     * which values were null. The -1 start leaves every bit set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvGoLoans;
    
    public HouseinfoLoansBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array: slots 0 to 11 are views whose tags are cleared once assigned, and
        // slots 12 and 13 are the views registered by resource id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llLoansIntroduce = (LinearLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.housePriceView = (TextView) bindings[1];
        this.housePriceView.setTag(null);
        this.loanYear2View = (TextView) bindings[10];
        this.loanYear2View.setTag(null);
        this.totalLoanView = (TextView) bindings[11];
        this.totalLoanView.setTag(null);
        this.shoufuPriceView = (TextView) bindings[2];
        this.shoufuPriceView.setTag(null);
        this.shoufuLilvView = (TextView) bindings[3];
        this.shoufuLilvView.setTag(null);
        this.housePrice2View = (TextView) bindings[4];
        this.housePrice2View.setTag(null);
        this.loanRate1View = (TextView) bindings[5];
        this.loanRate1View.setTag(null);
        this.loanYear1View = (TextView) bindings[6];
        this.loanYear1View.setTag(null);
        this.loanPrice2View = (TextView) bindings[7];
        this.loanPrice2View.setTag(null);
        this.loanPrice3View = (TextView) bindings[8];
        this.loanPrice3View.setTag(null);
        this.loanRate2View = (TextView) bindings[9];
        this.loanRate2View.setTag(null);
        // tvGoLoans and llLoansIntroduce get no bound text and no setTag(null); they are public
        // fields so callers can reach them directly.
        this.tvGoLoans = (TextView) bindings[12];
        this.setRootTag(root);
        // Runs last because the pass it requests writes to the view fields assigned above.
        this.invalidateAll();
    }
    
    /**
     * 0x4 passes both the 0x5 and 0x6 tests in executeBindings, so the next pass rewrites every
     * bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * True from construction until a pass clears the mask, and again after any setter or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 13 goes to setHousePrice and id 8 to setDetail; any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.setHousePrice((String) variable);
        }
        else if (8 == variableId) {
            this.setDetail((CalculateResult)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Null is accepted and later shows as zero with the price unit.
     */
    public void setHousePrice(@Nullable final String HousePrice) {
        this.mHousePrice = HousePrice;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Nullable
    public String getHousePrice() {
        return this.mHousePrice;
    }
    
    /**
     * A null detail makes every detail view show zero with its unit and the total show 0.0 with
     * price_rb.
     */
    public void setDetail(@Nullable final CalculateResult Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Nullable
    public CalculateResult getDetail() {
        return this.mDetail;
    }
    
    /**
     * Example: after setDetail alone the mask is 0x2, so 0x2 & 0x5 is zero and the house price
     * view keeps its text, while 0x2 & 0x6 is nonzero and all detail views and the total are
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing together under the lock means a setter called during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String housePrice = this.mHousePrice;
        final CalculateResult detail = this.mDetail;
        boolean housePriceNull = false;
        // 0x400000 records a null price and 0x200000 a present one; only the 0x200000 case builds
        // the text from the value below.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            housePriceNull = housePrice == null;
            if (housePriceNull) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
        }
        String loanYear2 = null;
        String shoufuPrice = null;
        String loanRate1 = null;
        String shoufuLilv = null;
        String loanPrice3 = null;
        String loanRate2 = null;
        String housePrice2 = null;
        String loanPrice2 = null;
        String loanYear1 = null;
        String totalLoanText = null;
        boolean loanYear1Null = false;
        boolean loanPrice2Null = false;
        boolean housePrice2Null = false;
        boolean loanRate1Null = false;
        boolean loanPrice3Null = false;
        boolean loanRate2Null = false;
        boolean loanYear2Null = false;
        boolean shoufuPriceNull = false;
        boolean shoufuLilvNull = false;
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Stays 0.0 when detail is null, and the total view then reads 0.0 followed by the
            // price_rb string.
            double totalLoan = 0.0;
            if (detail != null) {
                loanYear1 = detail.getLoan_year1();
                loanPrice2 = detail.getLoan_price2();
                housePrice2 = detail.getHouse_price2();
                totalLoan = detail.getTotalLoan();
                loanRate1 = detail.getLoan_rate1();
                loanPrice3 = detail.getLoan_price3();
                loanRate2 = detail.getLoan_rate2();
                loanYear2 = detail.getLoan_year2();
                shoufuPrice = detail.getShoufu_price();
                shoufuLilv = detail.getShoufu_lilv();
            }
            loanYear1Null = loanYear1 == null;
            loanPrice2Null = loanPrice2 == null;
            housePrice2Null = housePrice2 == null;
            // Uses Java double-to-string conversion: a total of 120.5 gives "120.5" followed by
            // price_rb, and a whole 100 gives "100.0" followed by price_rb.
            totalLoanText = totalLoan + this.totalLoanView.getResources().getString(R.string.price_rb);
            loanRate1Null = loanRate1 == null;
            loanPrice3Null = loanPrice3 == null;
            loanRate2Null = loanRate2 == null;
            loanYear2Null = loanYear2 == null;
            shoufuPriceNull = shoufuPrice == null;
            shoufuLilvNull = shoufuLilv == null;
            // Each field sets one of a pair of bits, the higher for null and the lower for
            // present. For example, a loan_year1 of "30" sets 0x20 and later yields "30" plus
            // year_unit, while null sets 0x40 and leaves the text to the zero fallback.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (loanYear1Null) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (loanPrice2Null) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (housePrice2Null) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (loanRate1Null) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (loanPrice3Null) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (loanRate2Null) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (loanYear2Null) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (shoufuPriceNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (shoufuLilvNull) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // A text is built only when its present bit is set; otherwise it stays null here. That
        // also covers a pass where the detail did not change and neither bit was set.
        String shoufuLilvText = (dirtyFlags & 0x80000L) != 0x0L
                ? shoufuLilv + this.shoufuLilvView.getResources().getString(R.string.percent) : null;
        String loanRate1Text = (dirtyFlags & 0x8000L) != 0x0L
                ? loanRate1 + this.loanRate1View.getResources().getString(R.string.percent) : null;
        String shoufuPriceText = (dirtyFlags & 0x2000L) != 0x0L
                ? shoufuPrice + this.shoufuPriceView.getResources().getString(R.string.price_unit) : null;
        String loanRate2Text = (dirtyFlags & 0x200L) != 0x0L
                ? loanRate2 + this.loanRate2View.getResources().getString(R.string.percent) : null;
        String housePrice2Text = (dirtyFlags & 0x8L) != 0x0L
                ? housePrice2 + this.housePrice2View.getResources().getString(R.string.price_unit) : null;
        String housePriceText = (dirtyFlags & 0x200000L) != 0x0L
                ? housePrice + this.housePriceView.getResources().getString(R.string.price_unit) : null;
        String loanYear1Text = (dirtyFlags & 0x20L) != 0x0L
                ? loanYear1 + this.loanYear1View.getResources().getString(R.string.year_unit) : null;
        String loanPrice3Text = (dirtyFlags & 0x80L) != 0x0L
                ? loanPrice3 + this.loanPrice3View.getResources().getString(R.string.price_unit) : null;
        String loanPrice2Text = (dirtyFlags & 0x20000L) != 0x0L
                ? loanPrice2 + this.loanPrice2View.getResources().getString(R.string.price_unit) : null;
        String loanYear2Text = (dirtyFlags & 0x800L) != 0x0L
                ? loanYear2 + this.loanYear2View.getResources().getString(R.string.year_unit) : null;
        // Missing values are shown as zero with their unit
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (housePrice2Null) {
                housePrice2Text = this.housePrice2View.getResources().getString(R.string.zero) + this.housePrice2View.getResources().getString(R.string.price_unit);
            }
            if (loanYear1Null) {
                loanYear1Text = this.loanYear1View.getResources().getString(R.string.zero) + this.loanYear1View.getResources().getString(R.string.year_unit);
            }
            if (loanPrice3Null) {
                loanPrice3Text = this.loanPrice3View.getResources().getString(R.string.zero) + this.loanPrice3View.getResources().getString(R.string.price_unit);
            }
            if (loanRate2Null) {
                loanRate2Text = this.loanRate2View.getResources().getString(R.string.zero) + this.loanRate2View.getResources().getString(R.string.percent);
            }
            if (loanYear2Null) {
                loanYear2Text = this.loanYear2View.getResources().getString(R.string.zero) + this.loanYear2View.getResources().getString(R.string.year_unit);
            }
            if (shoufuPriceNull) {
                shoufuPriceText = this.shoufuPriceView.getResources().getString(R.string.zero) + this.shoufuPriceView.getResources().getString(R.string.price_unit);
            }
            if (loanRate1Null) {
                loanRate1Text = this.loanRate1View.getResources().getString(R.string.zero) + this.loanRate1View.getResources().getString(R.string.percent);
            }
            if (loanPrice2Null) {
                loanPrice2Text = this.loanPrice2View.getResources().getString(R.string.zero) + this.loanPrice2View.getResources().getString(R.string.price_unit);
            }
            if (shoufuLilvNull) {
                shoufuLilvText = this.shoufuLilvView.getResources().getString(R.string.zero) + this.shoufuLilvView.getResources().getString(R.string.percent);
            }
        }
        // Applied only when the price is part of this pass, so a detail-only pass never overwrites
        // the price view.
        if ((dirtyFlags & 0x5L) != 0x0L && housePriceNull) {
            housePriceText = this.housePriceView.getResources().getString(R.string.zero) + this.housePriceView.getResources().getString(R.string.price_unit);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.housePriceView, housePriceText);
        }
        // The total has no null fallback because its value is a primitive double.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.loanYear2View, loanYear2Text);
            TextViewBindingAdapter.setText(this.totalLoanView, totalLoanText);
            TextViewBindingAdapter.setText(this.shoufuPriceView, shoufuPriceText);
            TextViewBindingAdapter.setText(this.shoufuLilvView, shoufuLilvText);
            TextViewBindingAdapter.setText(this.housePrice2View, housePrice2Text);
            TextViewBindingAdapter.setText(this.loanRate1View, loanRate1Text);
            TextViewBindingAdapter.setText(this.loanYear1View, loanYear1Text);
            TextViewBindingAdapter.setText(this.loanPrice2View, loanPrice2Text);
            TextViewBindingAdapter.setText(this.loanPrice3View, loanPrice3Text);
            TextViewBindingAdapter.setText(this.loanRate2View, loanRate2Text);
        }
    }
    
    /**
     * Inflates into the given parent with the default component. The cast relies on
     * DataBindingUtil returning this class for R.layout.houseinfo_loans.
     */
    @NonNull
    public static HouseinfoLoansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static HouseinfoLoansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HouseinfoLoansBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.houseinfo_loans, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static HouseinfoLoansBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and unattached, then passes the new root through the tag-checked
     * bind.
     */
    @NonNull
    public static HouseinfoLoansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.houseinfo_loans, null, false), bindingComponent);
    }
    
    @NonNull
    public static HouseinfoLoansBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Accepts only a root tagged "layout/houseinfo_loans_0"; any other tag, including null, throws
     * RuntimeException before the constructor runs.
     */
    @NonNull
    public static HouseinfoLoansBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/houseinfo_loans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseinfoLoansBinding(bindingComponent, view);
    }
    
    /**
     * The constructor passes 0 observable fields to super, so there are none to react to and no
     * change here requests a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    static {
        // Registers the two views located by resource id at slots 12 and 13 of the mapBindings
        // array.
        sViewsWithIds = new SparseIntArray();
        HouseinfoLoansBinding.sViewsWithIds.put(R.id.tv_go_loans, 12);
        HouseinfoLoansBinding.sViewsWithIds.put(R.id.ll_loans_introduce, 13);
    }
}
