/*
 * Fills the gift-info row from a GiftInfoList: title, description, remaining count and a get
 * button whose text depends on integral, while state selects which of four buttons to show.
 * setData stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * the bits under the lock, clears them, and writes to the views only if 0x1 or 0x2 was set. The
 * constructor maps ten views, clears their tags and calls invalidateAll, so the first pass runs
 * even before any item arrives.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftInfoBindingImpl extends WelfareItemGiftInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pic, 8);
        sViewsWithIds.put(R.id.cl_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public WelfareItemGiftInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1–7 are bound views and
        // slots 8–9 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: 1 is the title, 2 the description, 3 get, 4 see, 5 expired and 6
        // over. Changing the layout without updating these indices would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This unnamed TextView shows surplusNum as text. It has no public field, so outside code
        // can reach it only through the view tree.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the flag mapped to null below. It still passes the 0x3 mask, so
                // a full pass runs even when no item has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning between setData or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, so the caller learns the variable
        // does not belong to this layout. A value of the wrong type for BR.data fails at the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftInfoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftInfoList Data) {
        this.mData = Data;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that the bit triggers sees
            // the new item. Observers are then notified and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setData that runs during this pass
        // sets fresh bits and schedules another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIntegral = 0;
        java.lang.String dataGiftContentJavaLangObjectNullData = null;
        java.lang.String dataTvGetAndroidStringWelfareGet = null;
        boolean getObservedText2Count2 = false;
        int dataState = 0;
        boolean dataInt2 = false;
        java.lang.String dataGiftNameJavaLangObjectNullData = null;
        java.lang.String dataTvGetAndroidStringWelfareIntegralNumDataIntegral = null;
        java.lang.String javaLangStringValueOfDataSurplusNumTextIsVisible = null;
        boolean dataInt3 = false;
        boolean dataStateInt2 = false;
        int dataSurplusNum = 0;
        boolean getObservedText4Count4 = false;
        com.zx.box.welfare.model.GiftInfoList data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, every read keeps its default: integral 0, state 0, null strings
                // and surplusNum 0. For a null item the row therefore shows the get button
                // labelled with welfare_get and a count of "0", and hides the other three buttons.
                if (data != null) {
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.giftContent
                    dataGiftContentJavaLangObjectNullData = data.getGiftContent();
                    // read data.state
                    dataState = data.getState();
                    // read data.giftName
                    dataGiftNameJavaLangObjectNullData = data.getGiftName();
                    // read data.surplusNum
                    dataSurplusNum = data.getSurplusNum();
                }


                // read data.integral == 0
                dataInt2 = (dataIntegral) == (0);
                // read data.state == 1
                getObservedText2Count2 = (dataState) == (1);
                // read data.state == 0
                getObservedText4Count4 = (dataState) == (0);
                // read data.state == 3
                dataInt3 = (dataState) == (3);
                // read data.state == 2
                dataStateInt2 = (dataState) == (2);
            // Bits 0x8 and 0x4 record which side of integral == 0 was taken, so only the string
            // that is needed gets built. Example: integral 50 gives dataInt2 false, which sets
            // 0x4, so the step below formats welfare_integral_num with 50.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(data.surplusNum)
                javaLangStringValueOfDataSurplusNumTextIsVisible = java.lang.String.valueOf(dataSurplusNum);
        }


        if ((dirtyFlags & 0x4L) != 0) {





                // This runs only when 0x4 is set. When integral is 0 the formatted string stays
                // null and is not used.
                dataTvGetAndroidStringWelfareIntegralNumDataIntegral = java.lang.String.format(tvGet.getResources().getString(R.string.welfare_integral_num), dataIntegral);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.integral == 0 ? @string/welfare_get : String.format(@string/welfare_integral_num, data.integral)
                dataTvGetAndroidStringWelfareGet = ((dataInt2) ? (tvGet.getResources().getString(R.string.welfare_get)) : (dataTvGetAndroidStringWelfareIntegralNumDataIntegral));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written in one block under the 0x3 mask, and the 0x4/0x8 bits only
            // steer the button text. A state outside 0–3 passes false to isShow for all four
            // buttons.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringValueOfDataSurplusNumTextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataGiftContentJavaLangObjectNullData);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvExpired, dataStateInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, dataTvGetAndroidStringWelfareGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGet, getObservedText4Count4);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOver, dataInt3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSee, getObservedText2Count2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGiftNameJavaLangObjectNullData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.integral == 0 is false
        flag 3 (0x8L): data.integral == 0 is true
    flag mapping end*/
}
