/*
 * Fills one integral mall item from an IntegralMallVo: image, title, integral cost and remaining
 * stock. setData sets dirty bit 0x1 and invalidateAll sets 0x2; each requests a rebind.
 * executeBindings takes and clears the mask under the lock. When either bit is set, it reads four
 * fields, formats the two counts through string resources and writes all four views. The
 * background ShapeView has no expression and is found by id through sViewsWithIds.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemIntegralMallBindingImpl extends WelfareItemIntegralMallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // sv_bg goes into slot 5, after the expression-bound views in slots 0–4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_bg, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareItemIntegralMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the image, three texts and the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelfareItemIntegralMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no listener is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first bind; with data still null, both counts format from 0 and the title and
        // URL are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone suffices, since executeBindings redoes everything on any bit
                // in 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a non-IntegralMallVo value for data throws at the
        // cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.IntegralMallVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.IntegralMallVo Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so a concurrent executeBindings cannot clear it
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step lets a setter running during binding schedule
            // a fresh pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataGiftName = null;
        java.lang.String dataIcon = null;
        java.lang.String tvIntegralAndroidStringWelfareIntegralNumDataIntegral = null;
        java.lang.String tvNumAndroidStringWelfareStockNumDataSurplusNum = null;
        int dataIntegral = 0;
        com.zx.box.welfare.model.IntegralMallVo data = mData;
        int dataSurplusNum = 0;
        int ivPicAndroidDrawableCommonIcDefault8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, integral and surplusNum stay 0 and giftName and icon stay null.
                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.surplusNum
                    dataSurplusNum = data.getSurplusNum();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read @drawable/common_ic_default_8
                ivPicAndroidDrawableCommonIcDefault8 = R.drawable.common_ic_default_8;


                // read String.format(@string/welfare_integral_num, data.integral)
                tvIntegralAndroidStringWelfareIntegralNumDataIntegral = java.lang.String.format(tvIntegral.getResources().getString(R.string.welfare_integral_num), java.lang.Integer.valueOf(dataIntegral));
                // read String.format(@string/welfare_stock_num, data.surplusNum)
                tvNumAndroidStringWelfareStockNumDataSurplusNum = java.lang.String.format(tvNum.getResources().getString(R.string.welfare_stock_num), java.lang.Integer.valueOf(dataSurplusNum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is loaded with common_ic_default_8 as the drawable argument and the dp_8
            // dimension, read in pixels, as a Float.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataIcon, java.lang.Integer.valueOf(ivPicAndroidDrawableCommonIcDefault8), null, null, null, null, null, null, java.lang.Float.valueOf(ivPic.getResources().getDimension(R.dimen.dp_8)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralAndroidStringWelfareIntegralNumDataIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumAndroidStringWelfareStockNumDataSurplusNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
