package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Binds the vm_activity_cloud_renew layout; every view is found by its id.
 */
public class VmActivityCloudRenewBindingImpl extends VmActivityCloudRenewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_buy_other_cp, 1);
        sViewsWithIds.put(R.id.btn_select_coupon, 2);
        sViewsWithIds.put(R.id.cl_buy, 3);
        sViewsWithIds.put(R.id.cl_buy_ok, 4);
        sViewsWithIds.put(R.id.cl_renew, 5);
        sViewsWithIds.put(R.id.coupon_view, 6);
        sViewsWithIds.put(R.id.iv_loading, 7);
        sViewsWithIds.put(R.id.ll_buy_pay, 8);
        sViewsWithIds.put(R.id.rcv, 9);
        sViewsWithIds.put(R.id.sl_content, 10);
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_buy_ok, 13);
        sViewsWithIds.put(R.id.tv_device_select_label, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
        sViewsWithIds.put(R.id.tv_play_type, 16);
        sViewsWithIds.put(R.id.tv_renew_batch, 17);
        sViewsWithIds.put(R.id.tv_renew_batch_choose, 18);
        sViewsWithIds.put(R.id.tv_renew_current, 19);
        sViewsWithIds.put(R.id.tv_total, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VmActivityCloudRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zx.box.vm.cloud.ui.widget.CouponView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[11]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[12]
            , (com.zx.box.common.widget.CommonButtonView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zx.box.common.widget.TextDrawable) bindings[17]
            , (com.zx.box.common.widget.CommonButtonView) bindings[18]
            , (com.zx.box.common.widget.TextDrawable) bindings[19]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudRenewViewModel) variable);
        }
        else if (BR.showBuyAgreement == variableId) {
            setShowBuyAgreement((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudRenewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setShowBuyAgreement(@Nullable Boolean ShowBuyAgreement) {
        this.mShowBuyAgreement = ShowBuyAgreement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBuyAgreement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // data.priceSumDiscount changed: the total is formatted again
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudRenewViewModel data = mData;
        java.lang.String tvTotalText = null;
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Double> dataPriceSumDiscount = null;
            if (data != null) {
                // read data.priceSumDiscount
                dataPriceSumDiscount = data.getPriceSumDiscount();
            }
            updateLiveDataRegistration(0, dataPriceSumDiscount);
            // read String.format(@string/vm_cloud_buy_total_price, dealCashF(...), dealCashB(...))
            double dataPriceSumDiscountDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataPriceSumDiscount != null ? dataPriceSumDiscount.getValue() : null);
            com.zx.box.common.util.NumberUtil numberUtil = com.zx.box.common.util.NumberUtil.INSTANCE;
            tvTotalText = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total_price),
                    numberUtil.dealCashF(dataPriceSumDiscountDouble), numberUtil.dealCashB(dataPriceSumDiscountDouble));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            com.zx.box.common.widget.TitleBar.titleText(this.tb, tb.getResources().getString(R.string.vm_cloud_renew));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read showBuyAgreement: the agreement line shows only where the build asks for it
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAgreement, androidx.databinding.ViewDataBinding.safeUnbox(mShowBuyAgreement));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): showBuyAgreement
        flag 2 (0x4L): null
        flag 3 (0x8L): data.priceSumDiscount
    flag mapping end*/
    //end
}
