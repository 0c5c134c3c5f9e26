/*
 * Binds the house-release form layout to fourteen nullable String values and keeps them in step
 * with fourteen EditTexts in both directions. A setter stores its value, sets its own bit in
 * mDirtyFlags, reports the change under a numeric id and requests a rebind. executeBindings later
 * copies each flagged value into its EditText. Text the user types flows back through one
 * InverseBindingListener per EditText into the matching setter. invalidateAll, called at the end
 * of the constructor, sets a separate bit that makes the first pass write every field and attach
 * the text watchers; instances come from the static inflate and bind methods.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.evdevex.ershoufang.R;

/**
 * Holds the form's view references, the fourteen bound text values and the dirty mask that decides
 * which EditTexts the next binding pass rewrites.
 */
public class ActivityReleasedHouseBinding extends ViewDataBinding {

    public final LinearLayout llFriend;

    /**
     * One bit per bound value, from 0x1 through 0x2000, plus 0x4000 for a full rebind. The initial
     * -1 has every bit set only until the constructor's invalidateAll replaces it with 0x4000.
     * Read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound values, each of which may be null. They change only through their setters, which the
     * text listeners also call, and they reach the screen only in executeBindings.
     */
    private String mAllFloors;
    private String mDanyuan;
    private String mName;
    private String mHousedesc;
    private String mDong;
    private String mPrice;
    private String mSelfevaluation;
    private String mShi;
    private String mAddr;
    private String mAreaSize;
    /**
     * Plain view reference taken from slot 48 of the mapped array; no binding expression touches
     * it.
     */
    public final ImageView ivAddLayoutPattern;

    private String mFriendPhone;

    private String mByprice;

    private String mFloors;

    private String mFriendName;

    /**
     * The fourteen EditTexts fill slots 1 to 14 of the mapped array. Each has both a text binding
     * and an inverse listener, so edits here update the matching m-field.
     */
    @NonNull
    public final EditText edtAreaSize;
    @NonNull
    public final EditText edtDetailAddress;
    @NonNull
    public final EditText edtFriendName;
    @NonNull
    public final EditText edtFriendPhone;
    @NonNull
    public final EditText edtLayoutPattern;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPrice;
    @NonNull
    public final EditText etAllFloors;
    @NonNull
    public final EditText etAssess;
    @NonNull
    public final EditText etBuyPrice;
    @NonNull
    public final EditText etDanyuan;
    @NonNull
    public final EditText etDong;
    @NonNull
    public final EditText etFloors;
    @NonNull
    public final EditText etShi;
    @NonNull
    public final CommonTabLayout ctlLayout;
    /**
     * Slot 0 of the mapped array; kept private because nothing outside needs it beyond the root
     * returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These views and the tab layout are found only through sViewsWithIds and carry no bindings;
     * they are exposed for callers to use directly.
     */
    public final RecyclerView picRecyclerView;
    public final RelativeLayout rlArea;
    public final RelativeLayout rlChoosetime;
    public final RelativeLayout rlFriendName;
    public final RelativeLayout rlFriendPhone;
    public final RelativeLayout rlHouseAge;
    public final RelativeLayout rlHouseType;
    public final RelativeLayout rlOnlyone;
    public final RelativeLayout rlOrientation;
    public final RelativeLayout rlPropertyRight;
    public final RelativeLayout rlQuarterName;
    public final RelativeLayout rlRelation;
    public final RelativeLayout rlRenovation;
    public final RelativeLayout rlYearType;
    public final TextView tvArea;
    public final TextView tvAreaSize;
    public final TextView tvBuyPriceTitle;
    public final TextView tvBuyPriceUnit;
    public final TextView tvChoosetime;
    public final TextView tvDetailAddress;
    public final TextView tvFriendName;
    public final TextView tvFriendPhone;
    public final TextView tvHouseAge;
    public final TextView tvHouseType;
    public final TextView tvName;
    public final TextView tvOnlyone;
    public final TextView tvOrientation;
    public final TextView tvPrice;
    public final TextView tvPropertyRight;
    public final TextView tvQuarterName;
    public final TextView tvRelation;
    public final TextView tvReleasedHouse;
    public final TextView tvRenovation;
    public final TextView tvYearType;
    public final TextView txtPrice;
    public final RecyclerView videoRecyclerView;

    /**
     * Same as the four-argument inflate, but it uses the process-wide default binding component.
     */
    @NonNull
    public static ActivityReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null tells mapBindings that there are no included layouts to bind as child bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots begin at 15 because slots 0
        // to 14 hold the root and the fourteen bound EditTexts, which mapBindings finds by tag
        // rather than by id. Adding a view here means raising the 54 passed to mapBindings if the
        // new slot exceeds 53.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_layout, 15);
        sViewsWithIds.put(R.id.ll_friend, 16);
        sViewsWithIds.put(R.id.rl_friend_name, 17);
        sViewsWithIds.put(R.id.tv_friend_name, 18);
        sViewsWithIds.put(R.id.rl_friend_phone, 19);
        sViewsWithIds.put(R.id.tv_friend_phone, 20);
        sViewsWithIds.put(R.id.rl_relation, 21);
        sViewsWithIds.put(R.id.tv_relation, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.rl_quarter_name, 24);
        sViewsWithIds.put(R.id.tv_quarter_name, 25);
        sViewsWithIds.put(R.id.tv_detail_address, 26);
        sViewsWithIds.put(R.id.rl_house_type, 27);
        sViewsWithIds.put(R.id.tv_house_type, 28);
        sViewsWithIds.put(R.id.rl_year_type, 29);
        sViewsWithIds.put(R.id.tv_year_type, 30);
        sViewsWithIds.put(R.id.tv_area_size, 31);
        sViewsWithIds.put(R.id.tv_area, 32);
        sViewsWithIds.put(R.id.rl_renovation, 33);
        sViewsWithIds.put(R.id.tv_renovation, 34);
        sViewsWithIds.put(R.id.rl_orientation, 35);
        sViewsWithIds.put(R.id.tv_orientation, 36);
        sViewsWithIds.put(R.id.rl_property_right, 37);
        sViewsWithIds.put(R.id.tv_property_right, 38);
        sViewsWithIds.put(R.id.rl_onlyone, 39);
        sViewsWithIds.put(R.id.tv_onlyone, 40);
        sViewsWithIds.put(R.id.rl_house_age, 41);
        sViewsWithIds.put(R.id.tv_house_age, 42);
        sViewsWithIds.put(R.id.tv_buy_price_title, 43);
        sViewsWithIds.put(R.id.tv_buy_price_unit, 44);
        sViewsWithIds.put(R.id.rl_area, 45);
        sViewsWithIds.put(R.id.tv_price, 46);
        sViewsWithIds.put(R.id.txt_price, 47);
        sViewsWithIds.put(R.id.iv_add_layout_pattern, 48);
        sViewsWithIds.put(R.id.pic_recycler_view, 49);
        sViewsWithIds.put(R.id.video_recycler_view, 50);
        sViewsWithIds.put(R.id.rl_choosetime, 51);
        sViewsWithIds.put(R.id.tv_choosetime, 52);
        sViewsWithIds.put(R.id.tv_released_house, 53);
    }

    // Inverse binding handlers: copy edited text back into the bound variables
    private InverseBindingListener edtAreaSizeTextListener = new InverseBindingListener() {
        // Reads the current text as a String and passes it to setAreaSize, which sets bit 0x40 and
        // requests a rebind. That rebind writes the same text back. The library's setText skips
        // text that is unchanged, so typing does not loop or move the cursor.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAreaSize);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setAreaSize(callbackArg_0);
            }
        }
    };
    /**
     * Typed address text goes to setAddr, setting bit 0x20. The field name differs from the
     * EditText name, so search by setter when tracing.
     */
    private InverseBindingListener edtDetailAddressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDetailAddress);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setAddr(callbackArg_0);
            }
        }
    };
    /**
     * Typed friend name goes to setFriendName, setting bit 0x8.
     */
    private InverseBindingListener edtFriendNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtFriendName);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setFriendName(callbackArg_0);
            }
        }
    };
    /**
     * Typed friend phone goes to setFriendPhone, setting bit 0x400.
     */
    private InverseBindingListener edtFriendPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtFriendPhone);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setFriendPhone(callbackArg_0);
            }
        }
    };
    /**
     * edtLayoutPattern feeds setHousedesc, setting bit 0x80, not a field named after the view.
     */
    private InverseBindingListener edtLayoutPatternTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtLayoutPattern);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setHousedesc(callbackArg_0);
            }
        }
    };
    /**
     * Typed name goes to setName, setting bit 0x2000.
     */
    private InverseBindingListener edtNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Typed price goes to setPrice, setting bit 0x200.
     */
    private InverseBindingListener edtPriceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPrice);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setPrice(callbackArg_0);
            }
        }
    };
    /**
     * Typed total floor count goes to setAllFloors, setting bit 0x1.
     */
    private InverseBindingListener etAllFloorsTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAllFloors);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setAllFloors(callbackArg_0);
            }
        }
    };
    /**
     * etAssess feeds setSelfevaluation, setting bit 0x1000.
     */
    private InverseBindingListener etAssessTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAssess);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setSelfevaluation(callbackArg_0);
            }
        }
    };
    /**
     * etBuyPrice feeds setByprice, setting bit 0x100.
     */
    private InverseBindingListener etBuyPriceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBuyPrice);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setByprice(callbackArg_0);
            }
        }
    };
    /**
     * Typed value goes to setDanyuan, setting bit 0x10.
     */
    private InverseBindingListener etDanyuanTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDanyuan);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setDanyuan(callbackArg_0);
            }
        }
    };
    /**
     * Typed value goes to setDong, setting bit 0x2.
     */
    private InverseBindingListener etDongTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDong);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setDong(callbackArg_0);
            }
        }
    };
    /**
     * Typed floor goes to setFloors, setting bit 0x4.
     */
    private InverseBindingListener etFloorsTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFloors);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setFloors(callbackArg_0);
            }
        }
    };
    /**
     * Typed value goes to setShi, setting bit 0x800.
     */
    private InverseBindingListener etShiTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etShi);
            ActivityReleasedHouseBinding viewModel = ActivityReleasedHouseBinding.this;
            if (viewModel != null) {
                viewModel.setShi(callbackArg_0);
            }
        }
    };

    /**
     * Builds the binding around an already inflated root view. It resolves all views in one tree
     * walk, then schedules the first full binding pass.
     */
    public ActivityReleasedHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 54-slot array. Slots 0 to 14 are filled from the views' binding tags and slots
        // 15 to 53 from sViewsWithIds; the casts below depend on this slot order matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.ctlLayout = (com.flyco.tablayout.CommonTabLayout) bindings[15];
        this.edtAreaSize = (android.widget.EditText) bindings[8];
        // Clears the lookup tag that mapBindings used to find this bound view. Only the root and
        // the fourteen EditTexts in slots 0 to 14 get this call.
        this.edtAreaSize.setTag(null);
        this.edtDetailAddress = (android.widget.EditText) bindings[4];
        this.edtDetailAddress.setTag(null);
        this.edtFriendName = (android.widget.EditText) bindings[1];
        this.edtFriendName.setTag(null);
        this.edtFriendPhone = (android.widget.EditText) bindings[2];
        this.edtFriendPhone.setTag(null);
        this.edtLayoutPattern = (android.widget.EditText) bindings[14];
        this.edtLayoutPattern.setTag(null);
        this.edtName = (android.widget.EditText) bindings[3];
        this.edtName.setTag(null);
        this.edtPrice = (android.widget.EditText) bindings[12];
        this.edtPrice.setTag(null);
        this.etAllFloors = (android.widget.EditText) bindings[10];
        this.etAllFloors.setTag(null);
        this.etAssess = (android.widget.EditText) bindings[13];
        this.etAssess.setTag(null);
        this.etBuyPrice = (android.widget.EditText) bindings[11];
        this.etBuyPrice.setTag(null);
        this.etDanyuan = (android.widget.EditText) bindings[6];
        this.etDanyuan.setTag(null);
        this.etDong = (android.widget.EditText) bindings[5];
        this.etDong.setTag(null);
        this.etFloors = (android.widget.EditText) bindings[9];
        this.etFloors.setTag(null);
        this.etShi = (android.widget.EditText) bindings[7];
        this.etShi.setTag(null);
        this.ivAddLayoutPattern = (android.widget.ImageView) bindings[48];
        this.llFriend = (android.widget.LinearLayout) bindings[16];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picRecyclerView = (android.support.v7.widget.RecyclerView) bindings[49];
        this.rlArea = (android.widget.RelativeLayout) bindings[45];
        this.rlChoosetime = (android.widget.RelativeLayout) bindings[51];
        this.rlFriendName = (android.widget.RelativeLayout) bindings[17];
        this.rlFriendPhone = (android.widget.RelativeLayout) bindings[19];
        this.rlHouseAge = (android.widget.RelativeLayout) bindings[41];
        this.rlHouseType = (android.widget.RelativeLayout) bindings[27];
        this.rlOnlyone = (android.widget.RelativeLayout) bindings[39];
        this.rlOrientation = (android.widget.RelativeLayout) bindings[35];
        this.rlPropertyRight = (android.widget.RelativeLayout) bindings[37];
        this.rlQuarterName = (android.widget.RelativeLayout) bindings[24];
        this.rlRelation = (android.widget.RelativeLayout) bindings[21];
        this.rlRenovation = (android.widget.RelativeLayout) bindings[33];
        this.rlYearType = (android.widget.RelativeLayout) bindings[29];
        this.tvArea = (android.widget.TextView) bindings[32];
        this.tvAreaSize = (android.widget.TextView) bindings[31];
        this.tvBuyPriceTitle = (android.widget.TextView) bindings[43];
        this.tvBuyPriceUnit = (android.widget.TextView) bindings[44];
        this.tvChoosetime = (android.widget.TextView) bindings[52];
        this.tvDetailAddress = (android.widget.TextView) bindings[26];
        this.tvFriendName = (android.widget.TextView) bindings[18];
        this.tvFriendPhone = (android.widget.TextView) bindings[20];
        this.tvHouseAge = (android.widget.TextView) bindings[42];
        this.tvHouseType = (android.widget.TextView) bindings[28];
        this.tvName = (android.widget.TextView) bindings[23];
        this.tvOnlyone = (android.widget.TextView) bindings[40];
        this.tvOrientation = (android.widget.TextView) bindings[36];
        this.tvPrice = (android.widget.TextView) bindings[46];
        this.tvPropertyRight = (android.widget.TextView) bindings[38];
        this.tvQuarterName = (android.widget.TextView) bindings[25];
        this.tvRelation = (android.widget.TextView) bindings[22];
        this.tvReleasedHouse = (android.widget.TextView) bindings[53];
        this.tvRenovation = (android.widget.TextView) bindings[34];
        this.tvYearType = (android.widget.TextView) bindings[30];
        this.txtPrice = (android.widget.TextView) bindings[47];
        this.videoRecyclerView = (android.support.v7.widget.RecyclerView) bindings[50];
        // Stores this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it requests reads the
        // EditTexts and attaches their listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4000. Discarding pending field bits loses nothing, because every
     * mask in executeBindings also includes 0x4000, so all fourteen EditTexts are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter and returns false for an unknown id without
     * storing anything. Each id matches the one its setter passes to notifyPropertyChanged. A null
     * value passes the cast and clears the field; a non-String value makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setAllFloors((String) variable);
            }
            else if (9 == variableId) {
                setDong((String) variable);
            }
            else if (10 == variableId) {
                setFloors((String) variable);
            }
            else if (11 == variableId) {
                setFriendName((String) variable);
            }
            else if (6 == variableId) {
                setDanyuan((String) variable);
            }
            else if (1 == variableId) {
                setAddr((String) variable);
            }
            else if (3 == variableId) {
                setAreaSize((String) variable);
            }
            else if (14 == variableId) {
                setHousedesc((String) variable);
            }
            else if (4 == variableId) {
                setByprice((String) variable);
            }
            else if (23 == variableId) {
                setPrice((String) variable);
            }
            else if (12 == variableId) {
                setFriendPhone((String) variable);
            }
            else if (26 == variableId) {
                setShi((String) variable);
            }
            else if (25 == variableId) {
                setSelfevaluation((String) variable);
            }
            else if (16 == variableId) {
                setName((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies listeners of id 2 and
     * requests a rebind. For example, setAllFloors("18") leaves mDirtyFlags at 0x1, so the next
     * pass rewrites only etAllFloors. Every setter below follows the same pattern with its own bit
     * and id.
     */
    public void setAllFloors(@Nullable String allFloors) {
        this.mAllFloors = allFloors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Returns the latest value, which may have come from the user typing in etAllFloors rather
     * than from a setter call by other code.
     */
    @Nullable
    public String getAllFloors() {
        return mAllFloors;
    }
    /**
     * Sets bit 0x2, which the 0x4002 mask in executeBindings picks up, and notifies id 9.
     */
    public void setDong(@Nullable String dong) {
        this.mDong = dong;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public String getDong() {
        return mDong;
    }
    /**
     * Sets bit 0x4, which the 0x4004 mask picks up, and notifies id 10.
     */
    public void setFloors(@Nullable String floors) {
        this.mFloors = floors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getFloors() {
        return mFloors;
    }
    /**
     * Sets bit 0x8, which the 0x4008 mask picks up, and notifies id 11.
     */
    public void setFriendName(@Nullable String friendName) {
        this.mFriendName = friendName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getFriendName() {
        return mFriendName;
    }
    /**
     * Sets bit 0x10, which the 0x4010 mask picks up, and notifies id 6.
     */
    public void setDanyuan(@Nullable String danyuan) {
        this.mDanyuan = danyuan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public String getDanyuan() {
        return mDanyuan;
    }
    /**
     * Sets bit 0x20, which the 0x4020 mask picks up for edtDetailAddress, and notifies id 1.
     */
    public void setAddr(@Nullable String addr) {
        this.mAddr = addr;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getAddr() {
        return mAddr;
    }
    /**
     * Sets bit 0x40, which the 0x4040 mask picks up, and notifies id 3.
     */
    public void setAreaSize(@Nullable String areaSize) {
        this.mAreaSize = areaSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public String getAreaSize() {
        return mAreaSize;
    }
    /**
     * Sets bit 0x80, which the 0x4080 mask picks up for edtLayoutPattern, and notifies id 14.
     */
    public void setHousedesc(@Nullable String housedesc) {
        this.mHousedesc = housedesc;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public String getHousedesc() {
        return mHousedesc;
    }
    /**
     * Sets bit 0x100, which the 0x4100 mask picks up for etBuyPrice, and notifies id 4.
     */
    public void setByprice(@Nullable String byprice) {
        this.mByprice = byprice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public String getByprice() {
        return mByprice;
    }
    /**
     * Sets bit 0x200, which the 0x4200 mask picks up, and notifies id 23.
     */
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    /**
     * Sets bit 0x400, which the 0x4400 mask picks up, and notifies id 12.
     */
    public void setFriendPhone(@Nullable String friendPhone) {
        this.mFriendPhone = friendPhone;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public String getFriendPhone() {
        return mFriendPhone;
    }
    /**
     * Sets bit 0x800, which the 0x4800 mask picks up, and notifies id 26.
     */
    public void setShi(@Nullable String shi) {
        this.mShi = shi;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public String getShi() {
        return mShi;
    }
    /**
     * Sets bit 0x1000, which the 0x5000 mask picks up for etAssess, and notifies id 25.
     */
    public void setSelfevaluation(@Nullable String selfevaluation) {
        this.mSelfevaluation = selfevaluation;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public String getSelfevaluation() {
        return mSelfevaluation;
    }
    /**
     * Sets bit 0x2000, the highest field bit, which the 0x6000 mask picks up, and notifies id 16.
     */
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Runs the pending rebind by writing only the EditTexts whose bits are set, or all of them
     * when 0x4000 is present.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during this pass sets
        // its bit again for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals after the flags are cleared, so each view in this pass sees
        // one consistent value.
        String allFloors = mAllFloors;
        String dong = mDong;
        String floors = mFloors;
        String friendName = mFriendName;
        String danyuan = mDanyuan;
        String addr = mAddr;
        String areaSize = mAreaSize;
        String housedesc = mHousedesc;
        String byprice = mByprice;
        String price = mPrice;
        String friendPhone = mFriendPhone;
        String shi = mShi;
        String selfevaluation = mSelfevaluation;
        String name = mName;

        // For example, after only setAreaSize the mask is 0x40; 0x40 & 0x4040 is nonzero, so
        // edtAreaSize is rewritten, while every other check fails and its view is left alone.
        if ((dirtyFlags & 0x4040L) != 0) {
            TextViewBindingAdapter.setText(this.edtAreaSize, areaSize);
        }
        // 0x4000 is only set by invalidateAll(): attach the two-way text watchers once
        if ((dirtyFlags & 0x4000L) != 0) {
            // The before, on and after callbacks are passed as null, so the InverseBindingListener
            // is the only code told of an edit. Attaching the watchers only on a full rebind keeps
            // each EditText to a single watcher.
            TextViewBindingAdapter.setTextWatcher(this.edtAreaSize, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAreaSizeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtDetailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtDetailAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtFriendName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtFriendNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtFriendPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtFriendPhoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtLayoutPattern, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtLayoutPatternTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.edtPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPriceTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etAllFloors, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAllFloorsTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etAssess, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAssessTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etBuyPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBuyPriceTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etDanyuan, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDanyuanTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etDong, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDongTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etFloors, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFloorsTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etShi, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etShiTextListener);
        }
        // Each check below pairs one field's bit with 0x4000. A view is rewritten when its own
        // value changed or when everything was invalidated.
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.edtDetailAddress, addr);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.edtFriendName, friendName);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextViewBindingAdapter.setText(this.edtFriendPhone, friendPhone);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.edtLayoutPattern, housedesc);
        }
        // 0x6000 is name's bit 0x2000 combined with 0x4000.
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.edtName, name);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setText(this.edtPrice, price);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            TextViewBindingAdapter.setText(this.etAllFloors, allFloors);
        }
        // 0x5000 is selfevaluation's bit 0x1000 combined with 0x4000; the value goes into
        // etAssess.
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.etAssess, selfevaluation);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.etBuyPrice, byprice);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(this.etDanyuan, danyuan);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            TextViewBindingAdapter.setText(this.etDong, dong);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            TextViewBindingAdapter.setText(this.etFloors, floors);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setText(this.etShi, shi);
        }
    }
    /**
     * Inflates through DataBindingUtil, which creates this binding for the layout and attaches it
     * to root when attachToRoot is true.
     */
    @NonNull
    public static ActivityReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReleasedHouseBinding>inflate(inflater, com.evdevex.ershoufang.R.layout.activity_released_house, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with the default binding component and no parent.
     */
    @NonNull
    public static ActivityReleasedHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches the view. bind then checks the root's layout
     * tag before building the binding.
     */
    @NonNull
    public static ActivityReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evdevex.ershoufang.R.layout.activity_released_house, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @NonNull
    public static ActivityReleasedHouseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag marks it as this layout; any other view, including one from a
     * different layout, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityReleasedHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_released_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleasedHouseBinding(bindingComponent, view);
    }

    /**
     * Returns false because the superclass is told of zero observed fields, so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
