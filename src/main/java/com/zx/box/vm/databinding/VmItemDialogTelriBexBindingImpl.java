/*
 * Binds a dialog row from a BaseListDialogVo. Its name fills the first TextView. Its selection
 * state chooses the root background and is also passed to CommonBindingAdapter.isShow for the
 * second TextView. No observables are watched, so the row refreshes only when setData is called or
 * everything is invalidated. Both cases set bits in mDirtyFlags, which executeBindings snapshots
 * and clears before writing the views.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemDialogTelriBexBindingImpl extends VmItemDialogTelriBexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views; all three views are located through binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public VmItemDialogTelriBexBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VmItemDialogTelriBexBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable slots are reserved, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.clChangePhoneRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidateAll bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 mask, so every property is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // data is the only variable here; other ids return false.
        if (BR.data == variableId) {
            setData((BaseListDialogVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BaseListDialogVo Data) {
        // The field is set before the flag, so the queued bind reads the new object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setData during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelected = false;
        BaseListDialogVo data = mData;

        java.lang.String dataName = null;
        android.graphics.drawable.Drawable clChangePhoneRootAndroidDrawableBgSsyTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected = null;

        // Both bits feed one mask, so any change recomputes the background, the name and the
        // selection together. A null data gives the not-selected background, null text and false
        // for the second view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.isSelected
                dataIsSelected = data.isSelected();
                // read data.name
                dataName = data.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read AppCompatResources.getDrawable(clChangePhoneRoot.getContext(), dataIsSelected ? R.drawable.bg_ssy_cloud_phone_selected : R.drawable.bg_cloud_phone_not_selected)
            clChangePhoneRootAndroidDrawableBgSsyTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected = AppCompatResources.getDrawable(
                    clChangePhoneRoot.getContext(),
                    dataIsSelected ? R.drawable.bg_ssy_cloud_phone_selected
                            : R.drawable.bg_cloud_phone_not_selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clChangePhoneRoot, clChangePhoneRootAndroidDrawableBgSsyTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // Receives the raw selection flag, the same value that picked the background.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, dataIsSelected);
        }
    }
    /* flag mapping
        0x1L: data
        0x2L: invalidateAll
        0x4L, 0x8L: data.isSelected ? R.drawable.bg_ssy_cloud_phone_selected : R.drawable.bg_cloud_phone_not_selected
    flag mapping end*/
}
