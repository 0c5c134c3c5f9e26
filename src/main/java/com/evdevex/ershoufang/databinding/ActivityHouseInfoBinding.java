/*
 * Binds the activity_house_info layout: it finds the root, a container and fourteen id-bearing
 * views, plus eight nested bindings for included layouts, and holds one HouseDetailBean variable.
 * setDetail sets a dirty bit and schedules a rebind. executeBindings later takes and clears the
 * dirty bits. When detail or a full invalidation is pending, it hands the detail, and the village
 * read from it, to four of the nested bindings, then runs every nested binding. Changes reported
 * by nested bindings arrive through onFieldChange and set their own bits in mDirtyFlags, the one
 * word of state these methods read or write under the object's lock.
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

public class ActivityHouseInfoBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The layout has 24 binding slots: slot 0 is the root, slot 1 the container that holds the
        // includes, 2 through 9 the eight included layouts, and 10 through 23 the views mapped
        // below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        // Entries inside slot 1 pair up by position across the three arrays, so the tag
        // houseinfo_top, slot 2 and R.layout.houseinfo_top belong together; the arrays must keep
        // the same length and order.
        sIncludes.setIncludes(1,
                new String[]{"houseinfo_top", "houseinfo_base_message", "houseinfo_situation", "houseinfo_dynamic",
                "houseinfo_taxes", "houseinfo_loans", "houseinfo_village_message", "houseinfo_round"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.houseinfo_top, R.layout.houseinfo_base_message, R.layout.houseinfo_situation,
                R.layout.houseinfo_dynamic, R.layout.houseinfo_taxes, R.layout.houseinfo_loans,
                R.layout.houseinfo_village_message, R.layout.houseinfo_round});
        // Each view id is tied to the slot the constructor reads it from; for example R.id.vp_top
        // lands in bindings[11] and becomes vpTop.
        sViewsWithIds.put(R.id.nsl_scroll, 10);
        sViewsWithIds.put(R.id.vp_top, 11);
        sViewsWithIds.put(R.id.rg_button, 12);
        sViewsWithIds.put(R.id.rb_video, 13);
        sViewsWithIds.put(R.id.rb_pic, 14);
        sViewsWithIds.put(R.id.wb_price_line, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.iv_return_back, 17);
        sViewsWithIds.put(R.id.iv_collect, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.ll_house_info_bottom, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.fl_lalbs, 23);
    }

    /**
     * The root and the include container have no entry in sViewsWithIds and are reached only
     * through slots 0 and 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flLalbs;
    /**
     * Each nested binding is taken from one of slots 2 to 9 and registered with
     * setContainedBinding so that its changes reach onFieldChange.
     */
    @Nullable
    public final HouseinfoBaseMessageBinding includeHouseinfoBaseMessage;
    @Nullable
    public final HouseinfoDynamicBinding includeHouseinfoDynamic;
    @Nullable
    public final HouseinfoLoansBinding includeHouseinfoLoans;
    @Nullable
    public final HouseinfoRoundBinding includeHouseinfoRound;
    @Nullable
    public final HouseinfoSituationBinding includeHouseinfoSituation;
    @Nullable
    public final HouseinfoTaxesBinding includeHouseinfoTaxes;
    @Nullable
    public final HouseinfoTopBinding includeHouseinfoTop;
    @Nullable
    public final HouseinfoVillageMessageBinding includeHouseinfoVillageMessage;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivReturnBack;
    @NonNull
    public final android.widget.LinearLayout llHouseInfoBottom;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nslScroll;
    @NonNull
    public final android.widget.RadioButton rbPic;
    @NonNull
    public final android.widget.RadioButton rbVideo;
    @NonNull
    public final android.widget.RadioGroup rgButton;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final com.evdevex.ershoufang.widget.NoScrollViewPager vpTop;
    @NonNull
    public final android.webkit.WebView wbPriceLine;
    // variables
    @Nullable
    private com.evdevex.ershoufang.bean.HouseDetailBean mDetail;

    /**
     * The 8 passed to super is the number of observed local fields, one per include, matching
     * localFieldId 0 to 7 in onFieldChange. mapBindings walks the view tree once and returns the
     * 24-slot array, and each field is cast from its slot. setRootTag and invalidateAll then leave
     * the binding marked for a full first bind.
     */
    public ActivityHouseInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.flLalbs = (com.google.android.flexbox.FlexboxLayout) bindings[23];
        this.includeHouseinfoBaseMessage = (HouseinfoBaseMessageBinding) bindings[3];
        // Registering the nested binding makes its property changes arrive here as onFieldChange
        // calls.
        setContainedBinding(this.includeHouseinfoBaseMessage);
        this.includeHouseinfoDynamic = (HouseinfoDynamicBinding) bindings[5];
        setContainedBinding(this.includeHouseinfoDynamic);
        this.includeHouseinfoLoans = (HouseinfoLoansBinding) bindings[7];
        setContainedBinding(this.includeHouseinfoLoans);
        this.includeHouseinfoRound = (HouseinfoRoundBinding) bindings[9];
        setContainedBinding(this.includeHouseinfoRound);
        this.includeHouseinfoSituation = (HouseinfoSituationBinding) bindings[4];
        setContainedBinding(this.includeHouseinfoSituation);
        this.includeHouseinfoTaxes = (HouseinfoTaxesBinding) bindings[6];
        setContainedBinding(this.includeHouseinfoTaxes);
        this.includeHouseinfoTop = (HouseinfoTopBinding) bindings[2];
        setContainedBinding(this.includeHouseinfoTop);
        this.includeHouseinfoVillageMessage = (HouseinfoVillageMessageBinding) bindings[8];
        setContainedBinding(this.includeHouseinfoVillageMessage);
        this.ivCollect = (android.widget.ImageView) bindings[18];
        this.ivHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[21];
        this.ivMore = (android.widget.ImageView) bindings[19];
        this.ivReturnBack = (android.widget.ImageView) bindings[17];
        this.llHouseInfoBottom = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The plain tags on the root and container were only needed to find them while mapping, so
        // they are cleared; setRootTag below stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nslScroll = (android.support.v4.widget.NestedScrollView) bindings[10];
        this.rbPic = (android.widget.RadioButton) bindings[14];
        this.rbVideo = (android.widget.RadioButton) bindings[13];
        this.rgButton = (android.widget.RadioGroup) bindings[12];
        this.rlTitle = (android.widget.RelativeLayout) bindings[16];
        this.tvName = (android.widget.TextView) bindings[22];
        this.vpTop = (com.evdevex.ershoufang.widget.NoScrollViewPager) bindings[11];
        this.wbPriceLine = (android.webkit.WebView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200, a bit that, like the detail bit, falls inside the
     * 0x300 mask checked by executeBindings. The next pass therefore pushes detail again even if
     * it never changed. Each nested binding is also fully invalidated before one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        includeHouseinfoTop.invalidateAll();
        includeHouseinfoBaseMessage.invalidateAll();
        includeHouseinfoSituation.invalidateAll();
        includeHouseinfoDynamic.invalidateAll();
        includeHouseinfoTaxes.invalidateAll();
        includeHouseinfoLoans.invalidateAll();
        includeHouseinfoVillageMessage.invalidateAll();
        includeHouseinfoRound.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any nested binding has work pending; its own bits
     * are read under the lock, the nested checks outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHouseinfoTop.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoBaseMessage.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoSituation.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoDynamic.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoTaxes.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoLoans.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoVillageMessage.hasPendingBindings()) {
            return true;
        }
        if (includeHouseinfoRound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 8 is the only one handled; any other id returns false so the caller knows it was
     * not consumed. A non-null object of the wrong type for id 8 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDetail((com.evdevex.ershoufang.bean.HouseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x100 under the lock, notifies listeners of property 8 and
     * schedules a rebind. Passing null is accepted, and the next pass then hands null to the
     * nested bindings.
     */
    public void setDetail(@Nullable com.evdevex.ershoufang.bean.HouseDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.evdevex.ershoufang.bean.HouseDetailBean getDetail() {
        return mDetail;
    }

    /**
     * localFieldId follows the order in which the includes are observed, not their slot order: 0
     * is the situation binding, though it sits in slot 4. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHouseinfoSituation((HouseinfoSituationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHouseinfoTop((HouseinfoTopBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHouseinfoRound((HouseinfoRoundBinding) object, fieldId);
            case 3 :
                return onChangeIncludeHouseinfoBaseMessage((HouseinfoBaseMessageBinding) object, fieldId);
            case 4 :
                return onChangeIncludeHouseinfoLoans((HouseinfoLoansBinding) object, fieldId);
            case 5 :
                return onChangeIncludeHouseinfoTaxes((HouseinfoTaxesBinding) object, fieldId);
            case 6 :
                return onChangeIncludeHouseinfoDynamic((HouseinfoDynamicBinding) object, fieldId);
            case 7 :
                return onChangeIncludeHouseinfoVillageMessage((HouseinfoVillageMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this include's bit 0x1 and returns true, which makes the base class
     * schedule a rebind; other field ids are ignored. The seven methods below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeIncludeHouseinfoSituation(HouseinfoSituationBinding IncludeHouseinfoSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoTop(HouseinfoTopBinding IncludeHouseinfoTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoRound(HouseinfoRoundBinding IncludeHouseinfoRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoBaseMessage(HouseinfoBaseMessageBinding IncludeHouseinfoBaseMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoLoans(HouseinfoLoansBinding IncludeHouseinfoLoans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoTaxes(HouseinfoTaxesBinding IncludeHouseinfoTaxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoDynamic(HouseinfoDynamicBinding IncludeHouseinfoDynamic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseinfoVillageMessage(HouseinfoVillageMessageBinding IncludeHouseinfoVillageMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setDetail that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. Example: after only setDetail the
     * copy is 0x100, and 0x100 & 0x300 is nonzero, so the includes receive the detail. After only
     * a nested change such as 0x8, 0x8 & 0x300 is 0, so nothing is pushed and only the nested
     * bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.ershoufang.bean.VillageBean villageBean = null;
        com.evdevex.ershoufang.bean.HouseDetailBean detail = mDetail;

        // The village is read only when detail is non-null; otherwise villageBean stays null and
        // the village include receives null.
        if ((dirtyFlags & 0x300L) != 0) {
                if (detail != null) {
                    // read detail.village
                    villageBean = detail.getVillage();
                }
        }
        // Only these four nested bindings take values from detail; situation, taxes, loans and
        // round get nothing from this binding.
        if ((dirtyFlags & 0x300L) != 0) {
            this.includeHouseinfoBaseMessage.setDetail(detail);
            this.includeHouseinfoDynamic.setDetail(detail);
            this.includeHouseinfoTop.setDetail(detail);
            this.includeHouseinfoVillageMessage.setVillage(villageBean);
        }
        // Each nested binding is run now, in this order, so the values set above reach its views
        // within the same pass.
        executeBindingsOn(includeHouseinfoTop);
        executeBindingsOn(includeHouseinfoBaseMessage);
        executeBindingsOn(includeHouseinfoSituation);
        executeBindingsOn(includeHouseinfoDynamic);
        executeBindingsOn(includeHouseinfoTaxes);
        executeBindingsOn(includeHouseinfoLoans);
        executeBindingsOn(includeHouseinfoVillageMessage);
        executeBindingsOn(includeHouseinfoRound);
    }

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(); the
     * overload with a parent lets DataBindingUtil inflate and bind in one call.
     */
    @NonNull
    public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHouseInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached, then
     * validates it through bind.
     */
    @NonNull
    public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_house_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is layout/activity_house_info_0; any other tag, null included,
     * throws RuntimeException before a binding is made.
     */
    @NonNull
    public static ActivityHouseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_house_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHouseinfoSituation
        flag 1 (0x2L): includeHouseinfoTop
        flag 2 (0x4L): includeHouseinfoRound
        flag 3 (0x8L): includeHouseinfoBaseMessage
        flag 4 (0x10L): includeHouseinfoLoans
        flag 5 (0x20L): includeHouseinfoTaxes
        flag 6 (0x40L): includeHouseinfoDynamic
        flag 7 (0x80L): includeHouseinfoVillageMessage
        flag 8 (0x100L): detail
        flag 9 (0x200L): null
    flag mapping end*/
}
