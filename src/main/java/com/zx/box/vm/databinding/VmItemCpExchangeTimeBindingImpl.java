/*
 * Renders one selectable entry: an icon that follows an observable selection flag held by the
 * item, and a text with the item's name. setData records bit 0x2 and requests a rebind.
 * executeBindings reads the item's itemSelected ObservableBoolean and registers it as observable
 * field 0, so toggling it later reaches onFieldChange and sets bit 0x1. Bit 0x4 marks a full
 * invalidation. A selection change alone redraws only the icon, while new data or invalidation
 * also rewrites the name.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCpExchangeTimeBindingImpl extends VmItemCpExchangeTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither included layouts nor id-only views, mapBindings finds all three slots
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public VmItemCpExchangeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VmItemCpExchangeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes clRoot, and the count 1 reserves the observable slot used for the item's
        // selection flag.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            );
        this.clRoot.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested later (0x7 and 0x6), so one invalidation
                // refreshes the icon and the name.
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
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.CloudDeviceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CloudDeviceVo Data) {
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
                return onChangeDataItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataItemSelected(androidx.databinding.ObservableBoolean DataItemSelected, int fieldId) {
        // Only whole-object notifications from the flag set bit 0x1; other field ids are ignored.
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
        // The CloudDeviceVo is read through its BaseListDialogVo type, which supplies
        // getItemSelected and getName.
        BaseListDialogVo data = mData;
        Drawable itemSelectedDrawable = null;
        String dataName;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean dataItemSelected = null;
                if (data != null) {
                    // read data.itemSelected
                    dataItemSelected = data.getItemSelected();
                }
                boolean dataItemSelectedGet = false;
                // Registering on every pass moves the listener to the new item's flag when data
                // changes; a null item or flag unregisters slot 0 and renders the row unselected.
                updateRegistration(0, dataItemSelected);
                if (dataItemSelected != null) {
                    // read data.itemSelected.get()
                    dataItemSelectedGet = dataItemSelected.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (dataItemSelectedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The icon is recomputed on any dirty bit, so a flag toggle alone (bit 0x1) still
                // swaps the icon.
                itemSelectedDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), dataItemSelectedGet ? R.drawable.ic_cp_exchange_time_selected : R.drawable.ic_cp_exchange_time_unselect);
                // The name is read only under 0x2 or 0x4; with flags equal to 0x1 it stays null
                // but is not written, because the text update below is skipped.
                dataName = ((dirtyFlags & 0x6L) != 0 && data != null) ? data.getName() : null;
        } else {
            dataName = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemSelectedDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
