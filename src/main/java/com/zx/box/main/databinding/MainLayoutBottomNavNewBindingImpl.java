/*
 * Binds the bottom navigation layout and chooses the selected or unselected drawable for the cloud
 * and help tab images. The choice depends on whether the view model's currentPosition LiveData
 * equals the entries for keys 2 and 5 of its newTabsPosition map. setData or a currentPosition
 * change sets bits in mDirtyFlags, and executeBindings reads and clears them. It then recomputes
 * both icons and applies them through ImageBindingAdapter. Flags 3 to 6 exist only in the local
 * copy during one pass, where they pick which drawable id is loaded.
 */
package com.zx.box.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.BR;
import com.zx.box.main.R;

public class MainLayoutBottomNavNewBindingImpl extends MainLayoutBottomNavNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views found only by id, so mapBindings locates
        // everything through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainLayoutBottomNavNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root LinearLayout, 1 is tabCp and 2 is tabHelp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainLayoutBottomNavNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable, id 0, the currentPosition LiveData registered in executeBindings.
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
                // 0x4 is flag 2, which lies inside the 0x7 mask every branch checks, so both icons
                // are recomputed on the next pass.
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
            setData((com.zx.box.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.main.vm.MainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new view model re-reads currentPosition and
            // newTabsPosition and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches updateLiveDataRegistration(0, ...) in executeBindings; any other id
                // is ignored.
                return onChangeDataCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A position change recomputes both icons. newTabsPosition is read as a plain
                    // Map and is not observed, so changing it alone updates nothing until the next
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes during this pass are
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabHelpAndroidDrawableHomeTabHelpUnselectedIconTabHelpAndroidDrawableHomeTabHelpSelectedIcon = 0;
        java.lang.Integer dataNewTabsPositionGetTabHelpInteger = null;
        boolean dataCurrentPositionEqualsDataNewTabsPositionGetTabHelpBoolean = false;
        int tabHelpAndroidDrawableHomeTabHelpUnselectedIcon = 0;
        java.lang.Integer dataCurrentPositionGetValue = null;
        com.zx.box.main.vm.MainViewModel data = mData;
        int tabHelpAndroidDrawableHomeTabHelpSelectedIcon = 0;
        int tabCpAndroidDrawableHomeTabCloudUnselectedIconTabCpAndroidDrawableHomeTabCloudSelectedIcon = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> dataCurrentPosition = null;
        java.util.Map<java.lang.Integer, java.lang.Integer> dataNewTabsPosition = null;
        java.lang.Integer dataNewTabsPositionGetTabCloudInteger = null;
        boolean dataCurrentPositionEqualsDataNewTabsPositionGetTabCloudBoolean = false;
        int tabCpAndroidDrawableHomeTabCloudSelectedIcon = 0;
        int tabCpAndroidDrawableHomeTabCloudUnselectedIcon = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null data, currentPosition and its value stay null, so both comparisons
                // below are false and both tabs get unselected icons.
                if (data != null) {
                    // read data.currentPosition
                    dataCurrentPosition = data.getCurrentPosition();
                    // read data.newTabsPosition
                    dataNewTabsPosition = data.getNewTabsPosition();
                }
                // The registration is redone each pass so the observer follows the current view
                // model's LiveData; a null argument removes the earlier observer.
                updateLiveDataRegistration(0, dataCurrentPosition);


                if (dataCurrentPosition != null) {
                    // read data.currentPosition.getValue()
                    dataCurrentPositionGetValue = dataCurrentPosition.getValue();
                }
                // 5 and 2 are keys into newTabsPosition. A missing key leaves the value to compare
                // as null. The boxed positions are compared by value; an unset position selects no
                // tab.
                if (dataNewTabsPosition != null) {
                    // read data.newTabsPosition.get(5)
                    dataNewTabsPositionGetTabHelpInteger = dataNewTabsPosition.get(5);
                    // read data.newTabsPosition.get(2)
                    dataNewTabsPositionGetTabCloudInteger = dataNewTabsPosition.get(2);
                }


                // read data.currentPosition.getValue() == data.newTabsPosition.get(5)
                dataCurrentPositionEqualsDataNewTabsPositionGetTabHelpBoolean = dataCurrentPositionGetValue != null && dataCurrentPositionGetValue.equals(dataNewTabsPositionGetTabHelpInteger);
                // read data.currentPosition.getValue() == data.newTabsPosition.get(2)
                dataCurrentPositionEqualsDataNewTabsPositionGetTabCloudBoolean = dataCurrentPositionGetValue != null && dataCurrentPositionGetValue.equals(dataNewTabsPositionGetTabCloudInteger);
            // Sets 0x10 or 0x8 for the help tab only in the local copy, never in mDirtyFlags. For
            // example, position 3 with key 5 mapped to 3 sets 0x10, and with key 2 mapped to 1 the
            // cloud tab sets 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentPositionEqualsDataNewTabsPositionGetTabHelpBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentPositionEqualsDataNewTabsPositionGetTabCloudBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Whenever 0x7 is set, exactly one of 0x8 and 0x10 and exactly one of 0x20 and 0x40 are
        // set, so only the drawable that the choice below uses is assigned; the other stays 0 and
        // is never picked.
        if ((dirtyFlags & 0x8L) != 0) {
            tabHelpAndroidDrawableHomeTabHelpUnselectedIcon = R.drawable.home_tab_help_unselected_icon;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            tabCpAndroidDrawableHomeTabCloudSelectedIcon = R.drawable.home_tab_cloud_selected_icon;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            tabCpAndroidDrawableHomeTabCloudUnselectedIcon = R.drawable.home_tab_cloud_unselected_icon;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            tabHelpAndroidDrawableHomeTabHelpSelectedIcon = R.drawable.home_tab_help_selected_icon;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the help tab follows position 5, the cloud tab follows position 2
            tabHelpAndroidDrawableHomeTabHelpUnselectedIconTabHelpAndroidDrawableHomeTabHelpSelectedIcon = dataCurrentPositionEqualsDataNewTabsPositionGetTabHelpBoolean ? tabHelpAndroidDrawableHomeTabHelpSelectedIcon : tabHelpAndroidDrawableHomeTabHelpUnselectedIcon;
            tabCpAndroidDrawableHomeTabCloudUnselectedIconTabCpAndroidDrawableHomeTabCloudSelectedIcon = dataCurrentPositionEqualsDataNewTabsPositionGetTabCloudBoolean ? tabCpAndroidDrawableHomeTabCloudSelectedIcon : tabCpAndroidDrawableHomeTabCloudUnselectedIcon;
        }
        // Both images are set together whenever any of flags 0 to 2 is dirty, even if only one
        // tab's state changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabCp, tabCpAndroidDrawableHomeTabCloudUnselectedIconTabCpAndroidDrawableHomeTabCloudSelectedIcon);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabHelp, tabHelpAndroidDrawableHomeTabHelpUnselectedIconTabHelpAndroidDrawableHomeTabHelpSelectedIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentPosition
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): tab_help
        flag 4 (0x10L): tab_help
        flag 5 (0x20L): tab_cp
        flag 6 (0x40L): tab_cp
    flag mapping end*/
}
