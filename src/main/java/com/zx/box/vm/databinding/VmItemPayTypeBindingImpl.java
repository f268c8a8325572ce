/*
 * Fills a pay-channel row from a PayChannelInfo: an icon loaded by URL, a name, and a selected or
 * unselected marker. setData sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads
 * the data when either bit is set, adds bit 0x8 or 0x4 depending on selection, and then picks the
 * marker drawable from that bit before writing all three views.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.R;
import com.zx.box.common.model.PayChannelInfo;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;

public class VmItemPayTypeBindingImpl extends VmItemPayTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public VmItemPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views. The index order differs from the field order: slot 0 is clRoot, 1 is
        // ivIcon, 2 is tvName and 3 is ivSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.ivSelected.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first pass run even without data, which shows the unselected marker and a null
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still satisfies the 0x3
                // checks.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.data.
        if (BR.data == variableId) {
            setData((PayChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PayChannelInfo Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Taking and clearing the flags under the lock lets a setData that races with a pass
            // set bits again instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        PayChannelInfo data = mData;
        java.lang.String dataIconUrl = null;
        java.lang.String dataName = null;
        int selectedDrawableId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, dataSelected stays false and the URL and name stay null.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.iconUrl
                    dataIconUrl = data.getIconUrl();
                    // read data.name
                    dataName = data.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: selected data with flags 0x1 becomes 0x9, so only the selected-tag
                // drawable is loaded. Null or unselected data becomes 0x5.
                if(dataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        int unselectedDrawable = 0;
        int selectedTagDrawable = 0;
        if ((dirtyFlags & 0x4L) != 0) {
                // R here is the common module's R, which is why the dimen lookup below is fully
                // qualified to the vm module.
                unselectedDrawable = R.drawable.ic_unselected;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                selectedTagDrawable = R.drawable.ic_selected_tag;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Falls back to the other drawable variable's 0 only if both bits were clear,
                // which the 0x3 guard rules out.
                selectedDrawableId = ((dataSelected) ? (selectedTagDrawable) : (unselectedDrawable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The only non-null option besides the URL is dp_6, which getDimension resolves to
            // pixels as a float.
            ImageBindingAdapter.setImageUrl(this.ivIcon, dataIconUrl, null, null, null, null, null, null, null, this.ivIcon.getResources().getDimension(com.zx.box.vm.R.dimen.dp_6), null, null);
            ImageBindingAdapter.setImageDrawableId(this.ivSelected, selectedDrawableId);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data not selected
        flag 3 (0x8L): data selected
    flag mapping end*/
}
