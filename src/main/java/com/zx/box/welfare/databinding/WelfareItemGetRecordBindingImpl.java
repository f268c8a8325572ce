/*
 * Concrete binding for the gift record row that copies a GiftReceiveRecord's icon, gift name and
 * gift content into the picture and the two text views. setData stores the record, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes both bits under the
 * lock and, if either is set, reads the three fields and applies them. Nothing in the record is
 * observed, so later changes inside the same object appear only after setData or invalidateAll
 * runs again.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGetRecordBindingImpl extends WelfareItemGetRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button has no binding expression, so it is found by id at index 4. Indices 1 to
        // 3 hold the picture, title and description through their binding tags.
        sViewsWithIds.put(R.id.tv_see, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public WelfareItemGetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareItemGetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields: the record is read as a plain object, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Together with the data bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // Any other id returns false and leaves mData unchanged.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftReceiveRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftReceiveRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone is enough, since 0x1 & 0x3 is non-zero and triggers the full re-read.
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
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.model.GiftReceiveRecord data = mData;
        java.lang.String dataGiftContent = null;
        int placeholderResId = 0;
        java.lang.String dataGiftName = null;
        java.lang.String dataIcon = null;

        // Either bit triggers the same full re-read, because the row has only one variable and no
        // observed fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the three strings stay null, so both texts are cleared while
                // the picture still receives the placeholder.
                if (data != null) {
                    // read data.giftContent
                    dataGiftContent = data.getGiftContent();
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read @drawable/ic_gift_default
                placeholderResId = R.drawable.ic_gift_default;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the icon URL with the default gift drawable as placeholder, the dp_28
            // dimension in pixels from getDimension, and CornerType.ALL. The remaining optional
            // arguments are passed as null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataIcon, placeholderResId, null, null, null, null, null, null, ivPic.getResources().getDimension(R.dimen.dp_28), com.zx.box.common.imageloader.core.model.CornerType.ALL, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataGiftContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
