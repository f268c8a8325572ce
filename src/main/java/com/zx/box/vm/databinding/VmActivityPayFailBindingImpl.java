/*
 * Binds the pay-failure screen's layout to its view model and keeps two TextViews in step with it:
 * the order price goes into tvPayPriceReal and the payment-type string into tvPayType. Changes are
 * recorded as bits in mDirtyFlags by three paths: LiveData callbacks routed through onFieldChange,
 * setData, and invalidateAll. Each path then asks for a rebind. The binding pass, executeBindings,
 * takes a snapshot of the flags and clears them under the lock. It re-reads only the dirty
 * sources, re-registers the LiveData observers and writes the values to the views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityPayFailBindingImpl extends VmActivityPayFailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go into slots 3 to 11 of the bindings array.
        // Slots 0, 1 and 2 hold the root, tvPayType and tvPayPriceReal, which the constructor
        // casts directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_pay_type_label, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.tv_pay_price_real_label, 9);
        sViewsWithIds.put(R.id.bt_pay_again, 10);
        sViewsWithIds.put(R.id.bt_pay_cancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array that mapBindings fills, one entry per slot from 0
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VmActivityPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots: slot 0 for orderInfo and slot 1 for the
        // payment-type string. These are the same ids used by updateLiveDataRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two bound TextViews have been captured in fields, so their tags are
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvPayPriceReal.setTag(null);
        this.tvPayType.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Must stay last. It sets the all-bit so that the first binding pass fills both TextViews.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 is orderInfo changed, 0x2 is the payment type changed, 0x4 is a new data
     * object, and 0x8 is everything. The flags are assigned here rather than OR-ed, because 0x8
     * alone already satisfies both setter masks, 0xd and 0xe.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Only executeBindings clears the bits back to zero.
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
     * Only BR.data is accepted. For any other id the method returns false and changes nothing. A
     * value of the wrong type for BR.data throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.pay.vm.PayFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both orderInfo and the payment type from the new object,
     * and a null object is allowed. notifyPropertyChanged tells listeners on this binding that its
     * data property changed.
     */
    @Override
    public void setData(@Nullable com.zx.box.vm.pay.vm.PayFailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the observer slot that fired. A return of true means a dirty bit was set and
     * a rebind is wanted. Slots other than 0 and 1 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataOrderInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo>) object, fieldId);
            case 1 :
                return onChangeDataPayTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOrderInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo> DataOrderInfo, int fieldId) {
        // Only a change reported as BR._all marks orderInfo dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPayTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> DataPayTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever data, the LiveData or its current value is null.
        // In that case the price is shown as 0.0 and the type text as null.
        double dataDataOrderInfoPrice = 0.0;
        java.lang.String dataPayTypeStr = null;
        com.zx.box.vm.pay.vm.PaySuccessViewModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is 0x1, 0x4 and 0x8 together. For example, a change to orderInfo alone
                // leaves the flags at 0x1, so only this branch runs. setData sets 0x4, so both
                // this branch and the 0xe branch run.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read data.orderInfo
                        androidx.lifecycle.LiveData<com.zx.box.common.bean.OrderInfoVo> dataOrderInfo = null;
                        // read data.orderInfo.getValue()
                        com.zx.box.common.bean.OrderInfoVo dataOrderInfoGetValue = null;

                        if (data != null) {
                                // read data.orderInfo
                                dataOrderInfo = data.getOrderInfo();
                        }
                        // Runs even when the LiveData is null, so slot 0 is pointed at the current
                        // source or cleared. This keeps later orderInfo changes reaching
                        // onFieldChange case 0.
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
                // Mask 0xe is 0x2, 0x4 and 0x8 together: the payment-type LiveData, a new data
                // object or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read data.PayTypeStr
                        androidx.lifecycle.LiveData<java.lang.String> dataPayTypeStr1 = null;
                        // read data.PayTypeStr.getValue()
                        java.lang.String dataPayTypeStrGetValue = null;

                        if (data != null) {
                                // read data.PayTypeStr
                                dataPayTypeStr1 = data.getPayTypeStr();
                        }
                        // Points slot 1 at the current payment-type LiveData, or clears it when
                        // that LiveData is null.
                        updateLiveDataRegistration(1, dataPayTypeStr1);


                        if (dataPayTypeStr1 != null) {
                                // read data.PayTypeStr.getValue()
                                dataPayTypeStrGetValue = dataPayTypeStr1.getValue();
                        }

                        dataPayTypeStr = dataPayTypeStrGetValue;
                }
        }
        // The view updates reuse the read masks, so a TextView is written only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.tvPayPriceReal, dataDataOrderInfoPrice, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null payment-type string is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, dataPayTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
