/*
 * Keeps a SystemOsVo in sync with the five views of the system selection row: the OS name, a
 * current-system marker, a tip, and styling that follows the item's isSelect flag. Setters and the
 * observable-field callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and refreshes only the views whose
 * inputs changed. Bit 0x1 means isSelect changed, 0x4 means data was replaced and 0x8 means a full
 * refresh.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.model.SystemOsVo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterSystemSelectSwitchBindingImpl extends AdapterSystemSelectSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public AdapterSystemSelectSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns the five tagged views in index order,
        // and the private constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSystemSelectSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the data.isSelect observable; index 0 is the root
        // and index 1 the content text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zx.box.common.widget.NoPaddingTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, then forces a full first bind so every view starts
        // consistent with the possibly null data.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough, because that bit alone satisfies
                // both masks, 0xd and 0xc, that executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.common.model.SystemOsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        // Only stores the value: executeBindings never reads mType, so no dirty bit or rebind
        // follows.
        this.mType = Type;
    }

    @Override
    public void setData(@Nullable SystemOsVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls in both the styling mask 0xd and the text mask 0xc, so new data
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the data.isSelect ObservableBoolean registered in executeBindings; any
                // other slot reports no change.
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
        // ObservableBoolean reports value changes with BR._all; bit 0x1 lies outside mask 0xc, so
        // only the styling is redone.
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
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelectGet = false;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        android.graphics.drawable.Drawable contentBackground = null;
        int contentTextColor = 0;
        com.zx.box.common.model.SystemOsVo data = mData;
        java.lang.String dataTip = null;
        boolean dataIsCurrent = false;
        android.graphics.drawable.Drawable borderBackground = null;
        java.lang.String dataOsName = null;

        // Example: toggling isSelect leaves flags at 0x1. Then 0x1 & 0xd is nonzero but 0x1 & 0xc
        // is zero, so only the colors and backgrounds are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    // With null data the strings stay null and dataIsCurrent stays false, so the
                    // texts are cleared and the marker is hidden.
                    if (data != null) {
                        // read data.tip
                        dataTip = data.getTip();
                        // read data.isCurrent
                        dataIsCurrent = data.isCurrent();
                        // read data.osName
                        dataOsName = data.getOsName();
                    }
                }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.isSelect
                        dataIsSelect = data.isSelect();
                    }
                    // Re-registered on each styling pass so the listener follows whichever
                    // ObservableBoolean the current data holds.
                    updateRegistration(0, dataIsSelect);


                    // Missing data or a missing isSelect leaves dataIsSelectGet false, which gives
                    // the unselected drawables and color.
                    if (dataIsSelect != null) {
                        // read data.isSelect.get()
                        dataIsSelectGet = dataIsSelect.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.isSelect.get() ? @drawable/bg_system_item_selected_new : @drawable/bg_system_item_unselect
                    contentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), dataIsSelectGet ? R.drawable.bg_system_item_selected_new : R.drawable.bg_system_item_unselect);
                    // read data.isSelect.get() ? @color/cl_51A104 : @color/cl_323238
                    contentTextColor = ((dataIsSelectGet) ? (getColorFromResource(content, R.color.cl_51A104)) : (getColorFromResource(content, R.color.cl_323238)));
                    // read data.isSelect.get() ? @drawable/bg_system_item_border_selected : @drawable/bg_system_item_border_unselected
                    borderBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), dataIsSelectGet ? R.drawable.bg_system_item_border_selected : R.drawable.bg_system_item_border_unselected);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, contentBackground);
            this.content.setTextColor(contentTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, borderBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataOsName);
            // mboundView2 is shown only when data.isCurrent is true; mboundView3 carries the tip
            // text.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, dataIsCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTip);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
