/*
 * Binds an AdvertBannerVo to a banner item made of a ConstraintLayout root and one ImageView, and
 * loads the vo's frame icon URL into that image. setData stores the vo, sets dirty bit 0x1 and
 * asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * bits and pushes the icon to the view when either bit is set. Callers and the rebind pass share
 * the dirty word, so every read and write of it is synchronized.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.util.binding.ImageBindingAdapter;

public class ItemAdvertBannerBindingImpl extends ItemAdvertBannerBinding {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAdvertBannerBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setData that lands during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.AdvertBannerVo mData = null;
        java.lang.String dataFrameIcon = null;

        mData = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data the URL stays null, and setImageUrl still runs with
            // R.drawable.common_ic_default as its drawable argument.
            if (mData != null) {
                // read data.frameIcon
                dataFrameIcon = mData.getFrameIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivIcon, dataFrameIcon, R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final java.lang.Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.AdvertBannerVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable final com.zx.box.common.model.AdvertBannerVo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable data property hear of the change now, but the image only
        // changes when the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private ItemAdvertBannerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
        );
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the icon even if setData is never called.
        invalidateAll();
    }

}
