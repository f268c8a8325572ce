/*
 * Keeps a PlaceInfoVo in sync with the server route row: the place name, a marker shown when
 * currentPhonePlaceCodeFlag is 1, an rtt label, and styling that follows selection. Besides the
 * data reference it watches two observable fields of the data, rtt in slot 0 and isSelect in slot
 * 1. Changes only set bits in mDirtyFlags (0x1 rtt, 0x2 isSelect, 0x4 new data, 0x8 full refresh)
 * and request a rebind. executeBindings then takes and clears the bits under the lock and updates
 * each group of views only when its mask matches.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.PlaceInfoVo;

public class AdapterSystemServerRouteBindingImpl extends AdapterSystemServerRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public AdapterSystemServerRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six tagged views in index order: 0 is clRoot, 1 clContent, 2
        // content, 4 tvRtt, and 3 and 5 are plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSystemServerRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, for the rtt and isSelect observables registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clContent.setTag(null);
        this.clRoot.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRtt.setTag(null);
        // Tags the root with this binding and forces a full first bind, so every view matches the
        // possibly null data from the start.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 outright is enough, because that bit satisfies all three masks 0xc,
                // 0xd and 0xe.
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
        // Only the data variable exists in this layout; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.model.PlaceInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PlaceInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside every view mask, so new data refreshes the name, marker, rtt
            // and styling together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for data.rtt and 1 for data.isSelect.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRtt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRtt(androidx.databinding.ObservableInt DataRtt, int fieldId) {
        // ObservableInt reports a new value with BR._all; bit 0x1 lies only in mask 0xd, so just
        // the rtt label is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so a selection toggle restyles the row without touching
        // the name, marker or rtt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive mid-pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCurrentPhonePlaceCodeFlag = 0;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        int contentTextColor = 0;
        int safeUnboxDataRtt = 0;
        com.zx.box.vm.cloud.model.PlaceInfoVo data = mData;
        android.graphics.drawable.Drawable clContentBackground = null;
        androidx.databinding.ObservableInt dataRtt = null;
        java.lang.String dataName = null;
        boolean dataIsSelectGet = false;
        android.graphics.drawable.Drawable borderBackground = null;
        boolean dataCurrentPhonePlaceCodeFlag1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a currentPhonePlaceCodeFlag of 1 makes dataCurrentPhonePlaceCodeFlag1 true
            // and shows mboundView3, while 0, 2 or null data hide it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.currentPhonePlaceCodeFlag
                    dataCurrentPhonePlaceCodeFlag = data.getCurrentPhonePlaceCodeFlag();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.currentPhonePlaceCodeFlag == 1
                dataCurrentPhonePlaceCodeFlag1 = (dataCurrentPhonePlaceCodeFlag) == (1);
            }
            // Null data or a null rtt leaves safeUnboxDataRtt at 0, and that 0 is still passed to
            // rttText.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.rtt
                        dataRtt = data.getRtt();
                    }
                    // Re-registered each time so the slot 0 listener follows the rtt observable of
                    // the current data.
                    updateRegistration(0, dataRtt);


                    if (dataRtt != null) {
                        // read data.rtt.get()
                        safeUnboxDataRtt = dataRtt.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isSelect
                        dataIsSelect = data.isSelect();
                    }
                    // Slot 1 likewise tracks the isSelect observable of the current data; without
                    // this call a toggle would not reach onChangeDataIsSelect.
                    updateRegistration(1, dataIsSelect);


                    // Missing data or a missing isSelect leaves dataIsSelectGet false, which gives
                    // the unselected color and drawables.
                    if (dataIsSelect != null) {
                        // read data.isSelect.get()
                        dataIsSelectGet = dataIsSelect.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.isSelect.get() ? @color/cl_51A104 : @color/cl_323238
                    contentTextColor = ((dataIsSelectGet) ? (getColorFromResource(content, R.color.cl_51A104)) : (getColorFromResource(content, R.color.cl_323238)));
                    // read data.isSelect ? @drawable/bg_system_item_selected_new : @drawable/bg_system_item_unselect
                    clContentBackground = (dataIsSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clContent.getContext(), R.drawable.bg_system_item_selected_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clContent.getContext(), R.drawable.bg_system_item_unselect));
                    // read data.isSelect ? @drawable/bg_system_item_border_selected : @drawable/bg_system_item_border_unselected
                    borderBackground = (dataIsSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_system_item_border_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_system_item_border_unselected));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // clContent takes the fill drawable, content the text color and mboundView5 the
            // border, all from the one selection state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContent, clContentBackground);
            this.content.setTextColor(contentTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, borderBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, dataCurrentPhonePlaceCodeFlag1);
        }
        // Worked case: an rtt change alone gives flags 0x1. Both 0x1 & 0xe and 0x1 & 0xc are zero,
        // so only this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.rttText(this.tvRtt, safeUnboxDataRtt);
        }
    }
    /**
     * Begins with every bit set; invalidateAll in the constructor replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
