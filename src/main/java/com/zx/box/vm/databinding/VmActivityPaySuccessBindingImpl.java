/*
 * Binds the pay-success screen to its view model. It writes the order price into tvPayPriceReal
 * and the payment-type string into tvPayType. It also shows or hides the ad banner depending on
 * whether the ad list holds any entries. Three LiveData fields are observed, and changes to them,
 * setData and invalidateAll all set bits in mDirtyFlags before asking for a rebind.
 * executeBindings takes a snapshot and clears those bits, then re-reads only the dirty sources. It
 * derives the banner's visibility in a second step, because the list's emptiness can only be
 * checked once its nullness is known.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityPaySuccessBindingImpl extends VmActivityPaySuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 4 to 11. Slots 0 to 3 are the
        // root, tvPayType, tvPayPriceReal and the banner.
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_pay_type_label, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.tv_pay_price_real_label, 10);
        sViewsWithIds.put(R.id.bt_pay_to_experience, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one entry for each slot from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VmActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 for orderInfo, 1 for adList and 2 for the payment-type string.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Unlike the pay-failure screen, the banner is also a bound view, because isShow drives
        // it.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayPriceReal.setTag(null);
        this.tvPayType.setTag(null);
        setRootTag(root);
        // Must stay last, so that the first pass binds the price, the type and the banner's
        // visibility.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 is orderInfo, 0x2 is adList, 0x4 is the payment type, 0x8 is a new data
     * object and 0x10 is everything. The bits 0x20, 0x40, 0x80 and 0x100 are used only in the
     * local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setData((com.zx.box.vm.pay.vm.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.pay.vm.PaySuccessViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataOrderInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo>) object, fieldId);
            case 1 :
                return onChangeDataAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>>) object, fieldId);
            case 2 :
                return onChangeDataPayTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOrderInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo> DataOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAdList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> DataAdList, int fieldId) {
        // An ad list change reported as BR._all sets 0x2. That bit re-runs only the banner branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeDataPayTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> DataPayTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataDataOrderInfoPrice = 0.0;
        java.lang.String dataPayTypeStr = null;
        // The banner stays hidden unless the checks below prove the list is non-null and
        // non-empty.
        boolean dataAdListShow = false;
        java.util.List<com.zx.box.common.model.GetAdConfigVo> dataAdListGetValue = null;
        com.zx.box.vm.pay.vm.PaySuccessViewModel data = mData;
        boolean dataAdListNotNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is 0x1, 0x8 and 0x10 together. If there is no data, LiveData or order
                // value, the price stays 0.0.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read data.orderInfo
                        androidx.lifecycle.LiveData<com.zx.box.common.bean.OrderInfoVo> dataOrderInfo = null;
                        // read data.orderInfo.getValue()
                        com.zx.box.common.bean.OrderInfoVo dataOrderInfoGetValue = null;

                        if (data != null) {
                                // read data.orderInfo
                                dataOrderInfo = data.getOrderInfo();
                        }
                        // Re-points slot 0 to the current orderInfo LiveData, or clears it when
                        // that LiveData is null, so later changes still reach onFieldChange.
                        updateLiveDataRegistration(0, dataOrderInfo);


                        if (dataOrderInfo != null) {
                                // read data.orderInfo.getValue()
                                dataOrderInfoGetValue = dataOrderInfo.getValue();
                        }

                        if (dataOrderInfoGetValue != null) {
                                // read data.orderInfo.getValue().price
                                dataDataOrderInfoPrice = dataOrderInfoGetValue.getPrice();
                        }
                }
                // Mask 0x1a is 0x2, 0x8 and 0x10 together, covering every case in which the ad
                // list may have changed.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read data.adList
                        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> dataAdList = null;

                        if (data != null) {
                                // read data.adList
                                dataAdList = data.getAdList();
                        }
                        // Keeps slot 1 pointed at the current ad list LiveData, so that a new list
                        // value sets 0x2 through onChangeDataAdList.
                        updateLiveDataRegistration(1, dataAdList);


                        if (dataAdList != null) {
                                // read data.adList.getValue()
                                dataAdListGetValue = dataAdList.getValue();
                        }

                        dataAdListNotNull = (dataAdListGetValue) != (null);
                        // the emptiness of the list is only read when it is not null
                        if (dataAdListNotNull) {
                                // 0x100 allows the emptiness check at the 0x100 step to run, while
                                // 0x80 records a null list. Exactly one of the two is set each
                                // time this branch runs.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // Mask 0x1c is 0x4, 0x8 and 0x10 together. If any link in the chain is null,
                // tvPayType receives null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read data.PayTypeStr
                        androidx.lifecycle.LiveData<java.lang.String> dataPayTypeStr1 = null;
                        // read data.PayTypeStr.getValue()
                        java.lang.String dataPayTypeStrGetValue = null;

                        if (data != null) {
                                // read data.PayTypeStr
                                dataPayTypeStr1 = data.getPayTypeStr();
                        }
                        updateLiveDataRegistration(2, dataPayTypeStr1);


                        if (dataPayTypeStr1 != null) {
                                // read data.PayTypeStr.getValue()
                                dataPayTypeStrGetValue = dataPayTypeStr1.getValue();
                        }

                        dataPayTypeStr = dataPayTypeStrGetValue;
                }
        }
        // Worked example: a list of two ads gives isEmpty false, so the result is true and the
        // banner shows. An empty list gives false. A null list never sets 0x100, so this step is
        // skipped.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !data.adList.getValue().isEmpty()
                dataAdListShow = !(dataAdListGetValue != null ? dataAdListGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // the banner is shown only for a non-null, non-empty ad list
                dataAdListShow = dataAdListNotNull ? dataAdListShow : false;
                // The result is recorded as 0x40 (shown) or 0x20 (hidden) in the local copy.
                // Nothing later in this method reads those bits.
                dirtyFlags |= dataAdListShow ? 0x40L : 0x20L;
        }
        else {
                // When adList is not dirty, the banner is left alone, because the setter below
                // uses the same 0x1a mask.
                dataAdListShow = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // isShow receives the final value, so a null list and an empty list both hide the
            // banner.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.banner, dataAdListShow);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The third argument to setPrice is always null here.
            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.tvPayPriceReal, dataDataOrderInfoPrice, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, dataPayTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
