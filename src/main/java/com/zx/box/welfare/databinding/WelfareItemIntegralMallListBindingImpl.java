/*
 * Locates the integral mall item's views and, each time a rebind runs, copies the fields of an
 * IntegralMallVo into them. setData and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits. When either bit is set, it
 * reads the item, formats the points and stock texts, and pushes each value through binding
 * adapters. Bit 0x1 marks a new item and bit 0x2 marks a full invalidation, so the first pass
 * after construction runs even while the item is still null.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemIntegralMallListBindingImpl extends WelfareItemIntegralMallListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_integral has no expression in the layout, so it is found by id and stored at index 7;
        // the other views sit at indices 0 to 6, found through their binding tags.
        sViewsWithIds.put(R.id.cl_integral, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareItemIntegralMallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: indices 0 to 6 for the tagged views plus index 7 for
        // cl_integral.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareItemIntegralMallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to map views into the bindings array, so they are cleared once
        // each view is held in its field.
        this.ivPic.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views receive values even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that loses nothing,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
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
            // The bit is set before the rebind request, so the scheduled executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a setData that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvIntegralJavaLangStringFormatComZxBoxWelfareRTvIntegralNum = null;
        com.zx.box.welfare.model.IntegralMallVo data = mData;
        int dataIntegral = 0;
        int dataSurplusNum = 0;
        java.lang.String dataGiftName = null;
        java.lang.String dataGiftContent = null;
        java.lang.String dataIcon = null;
        java.lang.String tvNumJavaLangStringFormatComZxBoxWelfareRTvNumStockNum = null;
        int dataType = 0;
        int ivTypeAndroidDrawableCommonIcon8 = 0;
        int ivPicAndroidDrawableCommonIcDefault8 = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit, so any pass after construction
        // or setData enters here.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, name, content and icon stay null and integral, surplusNum and
                // type stay 0. The points text is then welfare_integral_num formatted with 0, and
                // getIcon is called with 0.
                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.surplusNum
                    dataSurplusNum = data.getSurplusNum();
                    // read data.giftContent
                    dataGiftContent = data.getGiftContent();
                    // read data.type
                    dataType = data.getType();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            // read @drawable/common_ic_default_8
            ivPicAndroidDrawableCommonIcDefault8 = R.drawable.common_ic_default_8;
            // read String.format(@string/welfare_integral_num, data.integral)
            tvIntegralJavaLangStringFormatComZxBoxWelfareRTvIntegralNum = java.lang.String.format(tvIntegral.getResources().getString(R.string.welfare_integral_num), dataIntegral);
            // read String.format(@string/welfare_stock_num, data.surplusNum)
            tvNumJavaLangStringFormatComZxBoxWelfareRTvNumStockNum = java.lang.String.format(tvNum.getResources().getString(R.string.welfare_stock_num), dataSurplusNum);


            // read GiftIntegralType.INSTANCE.getIcon(data.type)
            ivTypeAndroidDrawableCommonIcon8 = com.zx.box.common.model.GiftIntegralType.INSTANCE.getIcon(dataType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension converts dp_8 to pixels, which is boxed as a Float for the adapter
            // alongside the URL and the common_ic_default_8 resource; the other arguments are
            // null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataIcon, ivPicAndroidDrawableCommonIcDefault8, null, null, null, null, null, null, java.lang.Float.valueOf(ivPic.getResources().getDimension(R.dimen.dp_8)), null, null);
            // The drawable id comes from GiftIntegralType.getIcon of the item's type.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivType, ivTypeAndroidDrawableCommonIcon8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataGiftContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralJavaLangStringFormatComZxBoxWelfareRTvIntegralNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumJavaLangStringFormatComZxBoxWelfareRTvNumStockNum);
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
