/*
 * Renders one GiftReceiveRecord row: title, content, a tag text, two alternative images, and a
 * divider whose visibility follows an ObservableBoolean. Setters record dirty bits (isShowLine
 * 0x1, data 0x2; invalidateAll sets 0x4) and request a rebind. onFieldChange turns a change inside
 * the registered ObservableBoolean into bit 0x1 as well. executeBindings snapshots and clears the
 * mask, then derives flags from giftType and limitTime. It adds branch bits 0x8–0x100 to its local
 * copy to pick which secondary comparison to evaluate. It then writes the data views under mask
 * 0x6 and the divider under 0x5.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftRecordItemBindingImpl extends WelfareItemGiftRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 7–12, after the
        // expression-bound views in slots 0–6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.cl_icon, 8);
        sViewsWithIds.put(R.id.cl_info, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.btn_operate, 11);
        sViewsWithIds.put(R.id.line_, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public WelfareItemGiftRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the seven tagged views (0–6) plus the six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, reserved for isShowLine.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mboundView0–6 carry expressions but have no id in the base class, so only this class
        // holds them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full refresh writes every
                // view.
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
        if (BR.isShowLine == variableId) {
            setIsShowLine((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftReceiveRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLine(@Nullable androidx.databinding.ObservableBoolean IsShowLine) {
        // This hooks slot 0 to the new observable and drops the previous one's listener, so later
        // set calls reach onFieldChange; passing null just unregisters.
        updateRegistration(0, IsShowLine);
        this.mIsShowLine = IsShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLine);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftReceiveRecord Data) {
        // No registration is made here: data is a plain object, so edits to its fields show only
        // after setData or invalidateAll is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, matching updateRegistration(0, ...).
                return onChangeIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowLine(androidx.databinding.ObservableBoolean IsShowLine, int fieldId) {
        // Only BR._all, which ObservableBoolean reports on set, marks the divider dirty. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        java.lang.String dataGiftName = null;
        boolean dataGiftTypeBoolean3 = false;
        boolean dataGiftTypeNot3 = false;
        boolean androidxDatabindingEmptyUnboxIsShowLineGet = false;
        java.lang.String dataLimitTimeTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime = null;
        boolean dataLimitTime0 = false;
        boolean dataLimitTime1 = false;
        boolean dataLimitTimeNot1 = false;
        boolean dataGiftTypeBoolean3DataLimitTime1 = false;
        boolean dataGiftTypeNot3TrueDataLimitTimeNot1 = false;
        // Both variables are read into locals once, so one pass uses a consistent pair even if a
        // setter runs meanwhile.
        androidx.databinding.ObservableBoolean isShowLine = mIsShowLine;
        java.lang.String dataGiftContent = null;
        com.zx.box.welfare.model.GiftReceiveRecord data = mData;
        int dataGiftType = 0;
        int dataLimitTime = 0;
        java.lang.String dataIcon = null;

        // When the isShowLine bit or the full-refresh bit is set and the observable is null, the
        // flag stays false and the divider is hidden.
        if ((dirtyFlags & 0x5L) != 0) {


                if (isShowLine != null) {
                    // read isShowLine.get()
                    androidxDatabindingEmptyUnboxIsShowLineGet = isShowLine.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With data null every read keeps its default: strings null, giftType 0 and
                // limitTime 0, so the tag gets welfare_limit_quantity but stays hidden, the first
                // image shows and the second hides.
                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.limitTime
                    dataLimitTime = data.getLimitTime();
                    // read data.giftType
                    dataGiftType = data.getGiftType();
                    // read data.giftContent
                    dataGiftContent = data.getGiftContent();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read data.limitTime == 0
                dataLimitTime0 = (dataLimitTime) == (0);
                // read data.giftType != 3
                dataGiftTypeNot3 = (dataGiftType) != (3);
                // read data.giftType == 3
                dataGiftTypeBoolean3 = (dataGiftType) == (3);
            // These branch bits exist only in the local copy; they record which side of each
            // ternary was taken, so later blocks evaluate only the comparison that is needed.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataLimitTime0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x20 means giftType is 3, so limitTime != 1 must be evaluated for the first
                // image.
                if(dataGiftTypeNot3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 means giftType is 3, so limitTime == 1 decides the second image.
                if(dataGiftTypeBoolean3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.limitTime == 0 ? @string/welfare_limit_quantity : @string/welfare_limit_time
                dataLimitTimeTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime = ((dataLimitTime0) ? (tvTag.getResources().getString(R.string.welfare_limit_quantity)) : (tvTag.getResources().getString(R.string.welfare_limit_time)));
        }
        // This runs only when giftType is 3; otherwise dataLimitTimeNot1 stays false but goes
        // unused, since the ternary below yields true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read data.limitTime != 1
                dataLimitTimeNot1 = (dataLimitTime) != (1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read data.limitTime == 1
                dataLimitTime1 = (dataLimitTime) == (1);
        }
        // Worked cases: giftType 3 with limitTime 1 hides the first image and shows the second;
        // giftType 3 with limitTime 2 shows the first and hides the second; any other giftType
        // shows the first and hides the second. So exactly one image is visible.
        if ((dirtyFlags & 0x6L) != 0) {
                // read data.giftType == 3 ? data.limitTime == 1 : false
                dataGiftTypeBoolean3DataLimitTime1 = ((dataGiftTypeBoolean3) ? (dataLimitTime1) : (false));
                // read data.giftType != 3 ? true : data.limitTime != 1
                dataGiftTypeNot3TrueDataLimitTimeNot1 = ((dataGiftTypeNot3) ? (true) : (dataLimitTimeNot1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, dataGiftTypeNot3TrueDataLimitTimeNot1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, dataGiftTypeBoolean3DataLimitTime1);
            // Only the second image receives the icon URL, along with the dp_25 dimension as a
            // Float and no placeholder.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView2, dataIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(mboundView2.getResources().getDimension(R.dimen.dp_25)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGiftContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataLimitTimeTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime);
            // The tag is shown only when giftType is 3.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTag, dataGiftTypeBoolean3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
        // The divider has its own mask, so toggling isShowLine leaves the data views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, androidxDatabindingEmptyUnboxIsShowLineGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLine
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.giftType == 3 false
        flag 4 (0x10L): data.giftType == 3 true
        flag 5 (0x20L): data.giftType != 3 false
        flag 6 (0x40L): data.giftType != 3 true
        flag 7 (0x80L): data.limitTime == 0 false
        flag 8 (0x100L): data.limitTime == 0 true
    flag mapping end*/
}
