/*
 * Binds a PersonDataViewModel to the personal-data layout, where ivFrame is the only view driven
 * by data. Its visibility and image come from the view model's frameIcon LiveData. setData and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * frameIcon, observes it through slot 0, and shows the frame only for a non-empty value. The
 * remaining views are only located by id.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityPersonDataBindingImpl extends MineActivityPersonDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views have ids but no expressions and fill slots 2 to 8; slot 0 is the root and
        // slot 1 is ivFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_exchange, 4);
        sViewsWithIds.put(R.id.view_nick, 5);
        sViewsWithIds.put(R.id.view_sex, 6);
        sViewsWithIds.put(R.id.view_birthday, 7);
        sViewsWithIds.put(R.id.view_area, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityPersonDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityPersonDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. For example, viewArea is slot 8
        // and viewNick is slot 5, so each cast must stay paired with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[8]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[7]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[5]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[6]
            );
        this.ivFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass reads frameIcon and binds ivFrame.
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
        // Returns false for any id other than BR.data.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.PersonDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.PersonDataViewModel Data) {
        // Null data is accepted; the next pass then gets a null icon and a false showFrame.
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
                // Slot 0 is data.frameIcon, the only observed field.
                return onChangeDataFrameIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFrameIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataFrameIcon, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids cause no rebind.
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
            // Reading and zeroing under the lock keeps any change that arrives during the pass for
            // a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.PersonDataViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataFrameIcon = null;
        boolean dataFrameIconGetValueJavaLangObjectNull = false;
        boolean dataFrameIconGetValueLength0 = false;
        boolean showFrame = false;
        java.lang.String dataFrameIconGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (data != null) {
                // read data.frameIcon
                dataFrameIcon = data.getFrameIcon();
            }
            // Registers slot 0 again on every pass so the observer tracks the current LiveData;
            // null clears the previous registration.
            updateLiveDataRegistration(0, dataFrameIcon);


            if (dataFrameIcon != null) {
                // read data.frameIcon.getValue()
                dataFrameIconGetValue = dataFrameIcon.getValue();
            }

                // read data.frameIcon.getValue() != null
                dataFrameIconGetValueJavaLangObjectNull = (dataFrameIconGetValue) != (null);
                // Bits 0x8 and 0x10 live only in the local copy and record which side of the null
                // check was taken. This means the length is read only for a non-null value.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataFrameIconGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Reached only when the icon value is non-null.
        if ((dirtyFlags & 0x10L) != 0) {
                // read data.frameIcon.getValue().length() > 0
                dataFrameIconGetValueLength0 = ((dataFrameIconGetValue) != null ? dataFrameIconGetValue.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // showFrame is true only for a non-null, non-empty value. For example, null gives
                // false via the 0x8 side, "" reaches the length check and gives false, and "x"
                // gives true.
                showFrame = (dataFrameIconGetValueJavaLangObjectNull) ? (dataFrameIconGetValueLength0) : (false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The icon value is passed even when it is null or showFrame is false; the other ten
            // arguments are null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIconGetValue, null, null, null, null, null, null, null, null, null,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.frameIcon
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.frameIcon.getValue() != null ? data.frameIcon.getValue().length() > 0 : false
        flag 4 (0x10L): data.frameIcon.getValue() != null ? data.frameIcon.getValue().length() > 0 : false
    flag mapping end*/
}
