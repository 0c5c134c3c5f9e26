/*
 * Binds an OrderDetailBean to the order detail screen: order number, image, order name, house
 * style with area, total price, consultant name, and the first item's price, which is shown in two
 * places. setItem stores the bean, sets a dirty bit and schedules a rebind. executeBindings later
 * reads the bean's getters, builds display strings from them and from string resources, and pushes
 * the results into the views through binding adapters. The dirty bits are shared state guarded by
 * locking on the binding: 0x1 means the item changed and 0x2 means everything was invalidated.
 * Views with no bound expression are only cached, never updated.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.OrderDetailBean;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

import java.util.List;

public class ActivityOrderDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views with no bound expression are listed here, in slots 9 to 15. The bound views
        // in slots 1 to 8 are found through their own tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_introduce, 9);
        sViewsWithIds.put(R.id.tv_service_content, 10);
        sViewsWithIds.put(R.id.tv_electronic_protocol, 11);
        sViewsWithIds.put(R.id.txt_advance_charge, 12);
        sViewsWithIds.put(R.id.do_advance_charge, 13);
        sViewsWithIds.put(R.id.txt_pending_payment, 14);
        sViewsWithIds.put(R.id.do_pending_payment, 15);
    }

    // views
    @NonNull
    public final TextView doAdvanceCharge;
    @NonNull
    public final TextView doPendingPayment;
    @NonNull
    public final ImageView ivMyOrder;
    // variables
    @Nullable
    private OrderDetailBean mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdvanceCharge;
    @NonNull
    public final TextView tvConsultantName;
    @NonNull
    public final TextView tvElectronicProtocol;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvMyOrderName;
    @NonNull
    public final TextView tvMyOrderStyle;
    @NonNull
    public final TextView tvMyOrderTotalPrice;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPendingPayment;
    @NonNull
    public final TextView tvServiceContent;
    @NonNull
    public final TextView txtAdvanceCharge;
    @NonNull
    public final TextView txtPendingPayment;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots in total: the root at 0, bound views at 1 to 8, and the views from the id table
        // at 9 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.doAdvanceCharge = (TextView) bindings[13];
        this.doPendingPayment = (TextView) bindings[15];
        this.ivMyOrder = (ImageView) bindings[2];
        // Each bound view's tag is cleared once it has been located, as the root's is. Views taken
        // from the id table need no clearing.
        this.ivMyOrder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdvanceCharge = (TextView) bindings[7];
        this.tvAdvanceCharge.setTag(null);
        this.tvConsultantName = (TextView) bindings[6];
        this.tvConsultantName.setTag(null);
        this.tvElectronicProtocol = (TextView) bindings[11];
        this.tvIntroduce = (TextView) bindings[9];
        this.tvMyOrderName = (TextView) bindings[3];
        this.tvMyOrderName.setTag(null);
        this.tvMyOrderStyle = (TextView) bindings[4];
        this.tvMyOrderStyle.setTag(null);
        this.tvMyOrderTotalPrice = (TextView) bindings[5];
        this.tvMyOrderTotalPrice.setTag(null);
        this.tvOrderNum = (TextView) bindings[1];
        this.tvOrderNum.setTag(null);
        this.tvPendingPayment = (TextView) bindings[8];
        this.tvPendingPayment.setTag(null);
        this.tvServiceContent = (TextView) bindings[10];
        this.txtAdvanceCharge = (TextView) bindings[12];
        this.txtPendingPayment = (TextView) bindings[14];
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which fills every bound view even before an
        // item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 falls inside the 0x3 mask tested in
                // executeBindings, so a full invalidation redraws every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the "item" variable
        if (15 == variableId) {
            // The cast throws ClassCastException for a value of another type. Passing null clears
            // the item.
            setItem((OrderDetailBean) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderDetailBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending 0x2 invalidation is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that item (id 15) changed, then schedules a rebind. The
        // views change only when executeBindings runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean do not trigger a rebind.
        // setItem has to be called again for changes to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setItem during this pass sets a
            // fresh bit that drives the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String acreage = null;
        String name = null;
        // The item is read once into a local, so a setItem from another thread mid-pass cannot mix
        // two beans in one pass.
        OrderDetailBean item = mItem;
        String cname = null;
        String productPrice = null;
        String houseName = null;
        String a_orderid = null;
        boolean cnameJavaLangObjectNull = false;
        List<OrderDetailBean.ItemBean> itemGetItem = null;
        String path = null;
        String orderNumText = null;
        String totalPriceText = null;
        String houseStyleText = null;
        String productPriceText = null;
        String orderNameText = null;
        String consultantNameText = null;
        OrderDetailBean.ItemBean itemItemGetItem0 = null;
        String price = null;
        boolean nameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every getter result stays null, and all the texts below are
                // built from those nulls.
                if (item != null) {
                    // read item.a_orderid
                    a_orderid = item.getA_orderid();
                    // read item.acreage
                    acreage = item.getAcreage();
                    // read item.path
                    path = item.getPath();
                    // read item.price
                    price = item.getPrice();
                    // read item.house_name
                    houseName = item.getHouse_name();
                    // read item.item
                    itemGetItem = item.getItem();
                    // read item.c_name
                    cname = item.getC_name();
                    // read item.name
                    name = item.getName();
                }
                // Example: with a_orderid A1, price 120 and house_name Block 3, the order text is
                // the order_num resource followed by A1. The total is 120 followed by the
                // home_price_unit resource, and the style text starts as Block 3 plus the blank
                // resource. A null value is appended as the text null by string concatenation.
                if ((dirtyFlags & 0x3L) != 0) {
                    // read order_num + item.a_orderid
                    orderNumText = (tvOrderNum.getResources().getString(R.string.order_num)) + (a_orderid);
                    // read item.price + home_price_unit
                    totalPriceText = (price) + (tvMyOrderTotalPrice.getResources().getString(R.string.home_price_unit));
                    // read item.house_name + blank
                    houseStyleText = (houseName) + (tvMyOrderStyle.getResources().getString(R.string.blank));

                    // read item.c_name == null
                    cnameJavaLangObjectNull = (cname) == (null);
                    // read item.name == null
                    nameJavaLangObjectNull = (name) == (null);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(cnameJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(nameJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // When the list is present, get(0) requires at least one entry. Only the first
                // item's product price is shown.
                if (itemGetItem != null) {
                    // read item.item.get(0)
                    itemItemGetItem0 = itemGetItem.get(0);
                }


                // productPrice stays null if the list or its first entry is missing. Next, the
                // style text gets the acreage and the acreage resource appended, e.g. Block 3,
                // blank, 89, then the unit. The price text is the yen sign followed by
                // productPrice.
                if (itemItemGetItem0 != null) {
                    // read item.item.get(0).product_price
                    productPrice = itemItemGetItem0.getProduct_price();
                }

                // read item.house_name + blank + item.acreage + acreage
                houseStyleText = (houseStyleText) + (acreage) + (tvMyOrderStyle.getResources().getString(R.string.acreage));
                // read "¥" + item.item.get(0).product_price
                productPriceText = "\u00a5" + (productPrice);
        }
        // Name and consultant fall back to an empty string when their value is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.name == null ? "" : item.name
            orderNameText = (nameJavaLangObjectNull) ? ("") : (name);
            // read item.c_name == null ? "" : item.c_name
            consultantNameText = (cnameJavaLangObjectNull) ? ("") : (cname);
        }

        if((dirtyFlags & 0x3L) != 0) {
            // The image is loaded from item.path with no placeholder or error drawable given. The
            // same productPriceText fills both the advance-charge view and the pending-payment
            // view.
            ImageViewBindingAdapter.setImageUri(this.ivMyOrder, path, (Drawable) null, (Integer) null);
            TextViewBindingAdapter.setText(this.tvAdvanceCharge, productPriceText);
            TextViewBindingAdapter.setText(this.tvConsultantName, consultantNameText);
            TextViewBindingAdapter.setText(this.tvMyOrderName, orderNameText);
            TextViewBindingAdapter.setText(this.tvMyOrderStyle, houseStyleText);
            TextViewBindingAdapter.setText(this.tvMyOrderTotalPrice, totalPriceText);
            TextViewBindingAdapter.setText(this.tvOrderNum, orderNumText);
            TextViewBindingAdapter.setText(this.tvPendingPayment, productPriceText);
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns this
        // binding.
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. The constructor clears that tag, so
        // the same view cannot be bound twice.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
