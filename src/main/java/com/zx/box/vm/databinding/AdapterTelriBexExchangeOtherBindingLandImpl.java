/*
 * Binds a PlayTypeUpgradeConfig item and an Integer type to the exchange row for the layout
 * variant whose tvDescribes is a RunningTextView. Setters and the isSelected observer record bits
 * in mDirtyFlags and request a rebind. executeBindings then applies only the dirty groups:
 * isCurrent drives clickability, colors, backgrounds and a label, and type drives which of two
 * views is shown. isSelected drives the selection background of mboundView8 and also tells the
 * RunningTextView to reset its scrolling.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.login.temp;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterTelriBexExchangeOtherBindingLandImpl extends AdapterTelriBexExchangeOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 9 is found by the cl_time id; every other slot is found by the tag that mapBindings
     * reads and the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_time, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * TextView in slot 6, colored by data.isCurrent and shown only for type 1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * TextView in slot 7, shown only when data.isCurrent equals 1.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * View in slot 8 that carries the selected or unselected drawable.
     */
    @NonNull
    private final android.view.View mboundView8;

    public AdapterTelriBexExchangeOtherBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the size of the array; index i holds the view bound to
        // slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterTelriBexExchangeOtherBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, for data.isSelected. The slot 3 view reaches
        // the base class as a View and is later cast to RunningTextView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the lookup tags after mapBindings has used them.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.tvCloudConfig.setTag(null);
        this.tvDescribes.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass needs every view bound, so all bits are requested before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, which every mask in executeBindings
                // includes, so no group is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has copied and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; the return value tells the caller whether this layout
        // owns that id.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig Data) {
        // Storing the item before setting bit 0x2 lets a pass that runs right after see the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Bit 0x4 on its own triggers only the visibility updates for mboundView6 and tvTime.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isSelected observable, is ever registered, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelected(androidx.databinding.ObservableBoolean DataIsSelected, int fieldId) {
        // Only the whole-object notification marks isSelected dirty; any other fieldId is ignored
        // and returns false.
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
            // Snapshot and reset under the same lock the setters use, so no bit set during this
            // pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig data = mData;
        java.lang.Integer type = mType;
        java.lang.String dataGetPlayTypeName = null;
        java.lang.String dataDescribes = null;
        boolean dataIsSelectedGet = false;
        int mboundView6Mboundview6AndroidColorCl_6D6D72Mboundview6AndroidColorCl_323238 = 0;
        int titleTitleAndroidColorCl_6D6D72TitleAndroidColorCl_141418 = 0;
        boolean typeInt1 = false;
        int dataIsCurrent = 0;
        boolean dataIsCurrentInt1 = false;
        boolean dataIsCurrentInt1Int0 = false;
        java.lang.String dataConfigDescribes = null;
        androidx.databinding.ObservableBoolean dataIsSelected = null;
        boolean dataIsCurrentInt0 = false;
        boolean typeInt2 = false;
        int tvCloudConfigAndroidColorCl_98989ETvCloudConfigAndroidColorCl_6D6D72 = 0;
        android.graphics.drawable.Drawable mboundView8BgDialogSwitchVersionSelectedMboundView8BgDialogSwitchVersionUnselect = null;
        android.graphics.drawable.Drawable mboundView1BgDialogSwitchVersionIsCurrentMboundView1BgDialogSwitchVersionNotCurrent = null;
        int tvDescribesAndroidColorCl_6D6D72TvDescribesAndroidColorCl_141418 = 0;
        long dataTimeStamp = 0L;

        // Example: an isSelected change sets only 0x1. It passes 0xb but not 0xa, so the row reads
        // isSelected, swaps the mboundView8 drawable and resets the scroll, and leaves every other
        // view untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                // Null data leaves isCurrent at 0. The row then counts as not current and
                // clickable, and its texts are null.
                if (data != null) {
                    // read data.isCurrent
                    dataIsCurrent = data.isCurrent();
                    // read data.playTypeName
                    dataGetPlayTypeName = data.getPlayTypeName();
                    // read data.describes
                    dataDescribes = data.getDescribes();
                    // read data.configDescribes
                    dataConfigDescribes = data.getConfigDescribes();
                    // read data.timeStamp
                    dataTimeStamp = data.getTimeStamp();
                }
                // read data.isCurrent == 0
                dataIsCurrentInt0 = (dataIsCurrent) == (0);
                // read data.isCurrent == 1
                dataIsCurrentInt1 = (dataIsCurrent) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsCurrentInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read data.isCurrent == 1 ? true : false
                dataIsCurrentInt1Int0 = (dataIsCurrentInt1) ? true : false;

                // read data.isCurrent == 1 ? @color/cl_6D6D72 : @color/cl_141418
                tvDescribesAndroidColorCl_6D6D72TvDescribesAndroidColorCl_141418 = ((dataIsCurrentInt1) ? (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(tvDescribes, R.color.cl_6D6D72)) : (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(tvDescribes, R.color.cl_141418)));
                // read data.isCurrent == 1 ? @color/cl_6D6D72 : @color/cl_323238
                mboundView6Mboundview6AndroidColorCl_6D6D72Mboundview6AndroidColorCl_323238 = ((dataIsCurrentInt1) ? (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(mboundView6, R.color.cl_6D6D72)) : (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(mboundView6, R.color.cl_323238)));
                // read data.isCurrent == 1 ? @color/cl_98989E : @color/cl_6D6D72
                tvCloudConfigAndroidColorCl_98989ETvCloudConfigAndroidColorCl_6D6D72 = ((dataIsCurrentInt1) ? (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(tvCloudConfig, R.color.cl_98989E)) : (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(tvCloudConfig, R.color.cl_6D6D72)));
                // read data.isCurrent == 1 ? @drawable/bg_dialog_switch_version_is_current : @drawable/bg_dialog_switch_version_not_current
                mboundView1BgDialogSwitchVersionIsCurrentMboundView1BgDialogSwitchVersionNotCurrent = ((dataIsCurrentInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_dialog_switch_version_is_current)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_dialog_switch_version_not_current)));
                // read data.isCurrent == 1 ? @color/cl_6D6D72 : @color/cl_141418
                titleTitleAndroidColorCl_6D6D72TitleAndroidColorCl_141418 = ((dataIsCurrentInt1) ? (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(title, R.color.cl_6D6D72)) : (com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl.getColorFromResource(title, R.color.cl_141418)));
            }
            // Taken from the current data each pass, so replacing the item also replaces the
            // observable that is watched.
            if (data != null) {
                // read data.isSelected
                dataIsSelected = data.isSelected();
            }
            // Attaches the slot 0 listener to this ObservableBoolean and detaches it from the one
            // watched before. A null value leaves the slot empty, and isSelected is then false.
            updateRegistration(0, dataIsSelected);
            if (dataIsSelected != null) {
                // read data.isSelected.get()
                dataIsSelectedGet = dataIsSelected.get();
            }
        if((dirtyFlags & 0xbL) != 0) {
            if(dataIsSelectedGet) {
                    dirtyFlags |= 0x8000L;
            } else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // read data.isSelected.get() ? @drawable/bg_dialog_switch_version_selected : @drawable/bg_dialog_switch_version_unselect
        mboundView8BgDialogSwitchVersionSelectedMboundView8BgDialogSwitchVersionUnselect = ((dataIsSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_dialog_switch_version_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_dialog_switch_version_unselect)));
        }
        if((dirtyFlags & 0xcL) != 0) {
                // A null type unboxes to 0, which matches neither 1 nor 2.
                int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // read type == 1
                typeInt1 = ((typeValue) == (1));
                // read type == 2
                typeInt2 = ((typeValue) == (2));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Clickable and passed to temp.isEnable only when isCurrent is 0.
            this.clRoot.setClickable(dataIsCurrentInt0);
            temp.isEnable(this.clRoot, dataIsCurrentInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1BgDialogSwitchVersionIsCurrentMboundView1BgDialogSwitchVersionNotCurrent);
            this.mboundView6.setTextColor(mboundView6Mboundview6AndroidColorCl_6D6D72Mboundview6AndroidColorCl_323238);
            // The flag is true only when isCurrent is 1.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, dataIsCurrentInt1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGetPlayTypeName);
            this.title.setTextColor(titleTitleAndroidColorCl_6D6D72TitleAndroidColorCl_141418);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloudConfig, dataConfigDescribes);
            this.tvCloudConfig.setTextColor(tvCloudConfigAndroidColorCl_98989ETvCloudConfigAndroidColorCl_6D6D72);
            // In this variant, the slot 3 view must be a RunningTextView; any other class makes
            // this cast throw ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((com.zx.box.common.widget.RunningTextView) this.tvDescribes, dataDescribes);
            ((com.zx.box.common.widget.RunningTextView) this.tvDescribes).setTextColor(tvDescribesAndroidColorCl_6D6D72TvDescribesAndroidColorCl_141418);
            // Gets the item's time stamp and its current state; with null data, it gets 0 and
            // false.
            com.zx.box.common.util.binding.CommonBindingAdapter.remainder(this.tvTime, dataTimeStamp, dataIsCurrentInt1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Shows mboundView6 for type 1 and tvTime for type 2; other values hide both.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, typeInt1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTime, typeInt2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8BgDialogSwitchVersionSelectedMboundView8BgDialogSwitchVersionUnselect);
            // Runs under mask 0xb, so the scroll state of tvDescribes follows each selection
            // change and each new item. It receives false when data or isSelected is null.
            com.zx.box.common.widget.RunningTextView.resetScroll((com.zx.box.common.widget.RunningTextView) this.tvDescribes, dataIsSelectedGet);
        }
    }
    // dirty flag: 0x1 data.isSelected, 0x2 data, 0x4 type, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
