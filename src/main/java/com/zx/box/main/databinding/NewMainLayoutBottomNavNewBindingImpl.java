/*
 * Chooses the icons for the two bottom-nav tabs from the model's currentPosition LiveData and its
 * newTabsPosition map. setData, invalidateAll and LiveData callbacks set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-registers the LiveData, and compares the
 * current position with the map values at keys 5 and 2. Temporary bits added only to its local
 * copy then choose a selected or unselected drawable for each tab.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.BR;
import com.zx.box.main.R;

public class NewMainLayoutBottomNavNewBindingImpl extends NewMainLayoutBottomNavNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null because this layout has no includes and no views found by id; all three
        // views are located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewMainLayoutBottomNavNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are root 0, tabCp 1 and tabHelp 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewMainLayoutBottomNavNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for the currentPosition LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabCp.setTag(null);
        this.tabHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every 0x7 check in executeBindings, so it alone forces both icons
                // to be recomputed.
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
            setData((com.zx.box.main.vm.NewMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled by updateLiveDataRegistration in executeBindings.
                return onChangeDataCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.zx.box.main.vm.NewMainViewModel Data) {
        // Flag 0x2 makes the next pass re-read currentPosition and newTabsPosition from the new
        // model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentPosition = null;
        com.zx.box.main.vm.NewMainViewModel data = mData;
        java.lang.Integer dataCurrentPositionGetValue = null;
        java.util.Map<java.lang.Integer, java.lang.Integer> dataNewTabsPosition = null;
        java.lang.Integer dataNewTabsPositionGetHelp = null;
        java.lang.Integer dataNewTabsPositionGetCp = null;
        boolean dataCurrentPositionIsHelp = false;
        boolean dataCurrentPositionIsCp = false;

        // All three persistent flags affect both icons, so a single mask 0x7 guards the whole
        // computation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.currentPosition
                    dataCurrentPosition = data.getCurrentPosition();
                    // read data.newTabsPosition
                    dataNewTabsPosition = data.getNewTabsPosition();
                }
                // Re-registering moves observation to the current LiveData, or passes null when
                // there is no model.
                updateLiveDataRegistration(0, dataCurrentPosition);


                if (dataCurrentPosition != null) {
                    // read data.currentPosition.getValue()
                    dataCurrentPositionGetValue = dataCurrentPosition.getValue();
                }
                // A null map or a missing key leaves that tab's position null, so equals returns
                // false and the tab stays unselected.
                if (dataNewTabsPosition != null) {
                    // read data.newTabsPosition[5]
                    dataNewTabsPositionGetHelp = dataNewTabsPosition.get(5);
                    // read data.newTabsPosition[2]
                    dataNewTabsPositionGetCp = dataNewTabsPosition.get(2);
                }


                // the boxed positions are compared by value; an unset position selects no tab
                dataCurrentPositionIsHelp = dataCurrentPositionGetValue != null && dataCurrentPositionGetValue.equals(dataNewTabsPositionGetHelp);
                dataCurrentPositionIsCp = dataCurrentPositionGetValue != null && dataCurrentPositionGetValue.equals(dataNewTabsPositionGetCp);
            // Bits 0x8 to 0x40 exist only in this local copy and are never written to mDirtyFlags.
            // They record which of the four drawables the lines below need to resolve.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentPositionIsHelp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentPositionIsCp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A drawable that was not chosen stays 0 and is never used, because the ternaries below
        // pick the id whose bit was set.
        int homeTabHelpUnselectedIcon = ((dirtyFlags & 0x8L) != 0) ? R.drawable.home_tab_help_unselected_icon : 0;
        int homeTabCloudSelectedIcon = ((dirtyFlags & 0x40L) != 0) ? R.drawable.home_tab_cloud_selected_icon : 0;
        int homeTabCloudUnselectedIcon = ((dirtyFlags & 0x20L) != 0) ? R.drawable.home_tab_cloud_unselected_icon : 0;
        int homeTabHelpSelectedIcon = ((dirtyFlags & 0x10L) != 0) ? R.drawable.home_tab_help_selected_icon : 0;
        int tabHelpDrawable = 0;
        int tabCpDrawable = 0;

        // With null data, no position is set, so both tabs get their unselected icons. If
        // currentPosition equals the value stored at key 5, tabHelp gets help_selected
        // while tabCp gets cloud_unselected.
        if ((dirtyFlags & 0x7L) != 0) {
            tabHelpDrawable = dataCurrentPositionIsHelp ? homeTabHelpSelectedIcon : homeTabHelpUnselectedIcon;
            // For example, if currentPosition is 1 and key 2 maps to 1, isCp is true, bit 0x40 is
            // set, and tabCp gets cloud_selected.
            tabCpDrawable = dataCurrentPositionIsCp ? homeTabCloudSelectedIcon : homeTabCloudUnselectedIcon;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The ids are pushed only when one of the 0x7 flags was set; otherwise the icons
            // already on the views stay as they are.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabCp, tabCpDrawable);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabHelp, tabHelpDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentPosition
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
