/*
 * Concrete binding for the not-yet-gained frame item. It maps the inflated views into the parent's
 * fields, tracks changes in a small dirty mask, and writes a FrameVo into the views when
 * executeBindings runs. setData and invalidateAll each set a bit and request a rebind.
 * executeBindings then snapshots and clears the mask under the lock and reads the icon, name,
 * description and status. The image, both texts and the receive button's visibility are refreshed
 * together whenever either bit is set.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.FrameVo;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemFrameNotGainBindingImpl extends MineItemFrameNotGainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_btn is found by its id and placed in slot 5, after the five views this binding writes
        // to, which fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_btn, 5);
    }

    public MineItemFrameNotGainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemFrameNotGainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: clRoot is slot 0 (the root), ivFrame 1, tvName
        // 2, tvHint 3, tvReceive 4 and clBtn 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            );
        // Clearing the tags removes the binding markers once the views are mapped. setRootTag then
        // ties the root to this binding so it can be looked up later.
        this.clRoot.setTag(null);
        this.ivFrame.setTag(null);
        this.tvHint.setTag(null);
        this.tvName.setTag(null);
        this.tvReceive.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view is written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value during construction. Bit 0x2 means
                // "everything" and is caught by the 0x3 mask in executeBindings, just like a data
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and a value that is not a FrameVo fails the cast. Any other id
        // returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.FrameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FrameVo Data) {
        this.mData = Data;
        synchronized(this) {
            // The mask is changed under the same monitor that executeBindings uses to read and
            // clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then clearing means a setData that arrives during the pass sets a
            // fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.FrameVo data = mData;
        String dataFrameIcon = null;
        int dataStatus = 0;
        String dataDescription = null;
        boolean dataStatusInt0 = false;
        String dataName = null;
        int ivFrameAndroidDrawableCommonIcDefaultAvatar = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the reads are skipped, so the texts and icon stay null and
                // status stays 0, which makes dataStatusInt0 true.
                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                }
            // read data.status == 0
            dataStatusInt0 = (dataStatus) == (0);
            // placeholder resource id for the frame image
            ivFrameAndroidDrawableCommonIcDefaultAvatar = R.drawable.common_ic_default_avatar;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL is passed together with the default-avatar drawable id, and the
            // remaining adapter options are null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, ivFrameAndroidDrawableCommonIcDefaultAvatar, null, (Integer)null, (Float)null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            // Receive button visibility follows status == 0. For example, status 0 passes true and
            // status 1 passes false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvReceive, dataStatusInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
