/*
 * Binds a LimitTimeGift to the limit welfare item: title, icon, remaining-count text, an optional
 * row of page icons and four buttons. The buttons are chosen by state: tvGet receives true from
 * isShow when state is 0, tvSee when state is 1, tvExpired when state is 2 and tvOver when state
 * is 3. Any other state gives false to all four. setData and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears the bits and applies
 * every value in one pass.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemLimitWelfareContentBindingImpl extends WelfareItemLimitWelfareContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no expressions, so they are located by id at indices 9 to 11;
        // indices 0 to 8 are filled through binding tags.
        sViewsWithIds.put(R.id.tv_grade_time_tag, 9);
        sViewsWithIds.put(R.id.tv_grade_time, 10);
        sViewsWithIds.put(R.id.cl_btn, 11);
    }

    public WelfareItemLimitWelfareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the tagged indices 0 to 8 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WelfareItemLimitWelfareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags of the nine tagged views once they are held in fields; the
        // id-only views never carried one.
        this.clRoot.setTag(null);
        this.ivPic.setTag(null);
        this.rcvPage.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvLimit.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules an initial bind, so the buttons and texts receive values before any setData
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.data, so callers can tell this layout does not
        // declare them.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.LimitTimeGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.LimitTimeGift Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before the rebind request so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind on field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under the lock means a setData that arrives mid-pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Go by the assignments, not the names: dataStatePageIconsIcon holds state == 2,
        // dataStatePageIconsIcon1 holds state == 1, dataStateInt2 holds state == 0, dataState20
        // holds state == 3 and dataStatePageIconsIcon3 holds pageIcons != null.
        boolean dataStatePageIconsIcon = false;
        java.lang.String tvLimitJavaLangStringFormatComZxBoxWelfareRTvLimitNum = null;
        java.lang.String dataGiftName = null;
        java.util.List<com.zx.box.welfare.model.PageIcon> dataPageIcons = null;
        int dataState = 0;
        int dataSurplusNum = 0;
        boolean dataStatePageIconsIcon3 = false;
        boolean dataStatePageIconsIcon1 = false;
        com.zx.box.welfare.model.LimitTimeGift data = mData;
        java.lang.String dataIcon = null;
        boolean dataState20 = false;
        boolean dataStateInt2 = false;
        int ivPicAndroidDrawableCommonIcDefaultApp = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit, so every pass after
        // construction or setData enters here.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null gift, state is 0 and pageIcons is null, so isShow gets true for
                // tvGet, false for the other three buttons and false for rcvPage. The limit text
                // is welfare_limit_num formatted with 0.
                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.pageIcons
                    dataPageIcons = data.getPageIcons();
                    // read data.surplusNum
                    dataSurplusNum = data.getSurplusNum();
                    // read data.state
                    dataState = data.getState();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read data.pageIcons != null
                dataStatePageIconsIcon3 = (dataPageIcons) != (null);
                // read @drawable/common_ic_default_app
                ivPicAndroidDrawableCommonIcDefaultApp = R.drawable.common_ic_default_app;
                // read String.format(@string/welfare_limit_num, data.surplusNum)
                tvLimitJavaLangStringFormatComZxBoxWelfareRTvLimitNum = java.lang.String.format(tvLimit.getResources().getString(R.string.welfare_limit_num), dataSurplusNum);
                // read data.state == 1
                dataStatePageIconsIcon1 = (dataState) == (1);
                // read data.state == 0
                dataStateInt2 = (dataState) == (0);
                // read data.state == 3
                dataState20 = (dataState) == (3);
                // read data.state == 2
                dataStatePageIconsIcon = (dataState) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension turns dp_12 into pixels, which is passed as a Float with the URL and
            // the common_ic_default_app resource.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataIcon, ivPicAndroidDrawableCommonIcDefaultApp, null, null, null, null, null, null, java.lang.Float.valueOf(ivPic.getResources().getDimension(R.dimen.dp_12)), null, null);
            // The list is handed over even when null; the visibility of rcvPage is decided
            // separately on the next line.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvPage, dataPageIcons);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvPage, dataStatePageIconsIcon3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvExpired, dataStatePageIconsIcon);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGet, dataStateInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, tvLimitJavaLangStringFormatComZxBoxWelfareRTvLimitNum);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOver, dataState20);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSee, dataStatePageIconsIcon1);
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
