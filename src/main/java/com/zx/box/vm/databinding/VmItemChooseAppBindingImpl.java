/*
 * Binds a PackageInfoVo to the vm_item_choose_app views, driving the selection colors, counter
 * visibility, count text and name from the item. setItem marks bit 2, and onFieldChange marks bits
 * 0 and 1 for the selected and num observables. executeBindings takes the bits, recomputes only
 * the groups whose mask they hit and re-registers the observables it read. Bits 4 to 11 are set
 * only on the local copy during a pass, to record which branch of each condition was taken.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ShapeViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.PackageInfoVo;

public class VmItemChooseAppBindingImpl extends VmItemChooseAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon is found by id and gets slot 6, the last of the 7 slots mapBindings fills.
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public VmItemChooseAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmItemChooseAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 content layout, 2 name, 3 reduce, 4 count text, 5 add and 6 icon; the 2
        // local fields cover the selected and num observables.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAdd.setTag(null);
        this.ivReduce.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with bit 3, which lies in every mask, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is handled; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.local.model.PackageInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.local.model.PackageInfoVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 2 lies in masks 0xd, 0xe and 0xc, so a new item refreshes selection, count and
            // name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected observable and slot 1 the count, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Reacts only to BR._all, the id these observables send when set; true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNum(androidx.databinding.ObservableInt ItemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The count bit reaches only the count text, through mask 0xe.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock so that changes made during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageInfoVo item = mItem;
        ObservableInt itemNum = null;
        ObservableBoolean itemSelected = null;
        String itemNumText = null;
        String tvNameItemName = null;
        boolean itemEnableCounter = false;
        boolean itemCounterDisabled = false;
        boolean itemSelectedGet = false;
        int layoutContentBgColor = 0;
        int tvNameTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers selected, item or invalidate-all; the counter flag and the selected state
            // are read together because both feed the visibility rules.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemEnableCounter = item.isEnableCounter();
                    itemSelected = item.getSelected();
                }
                // Re-points slot 0 at the item's current selected observable, or clears it when
                // the item or observable is null.
                updateRegistration(0, itemSelected);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Bits 4, 5, 10 and 11 record the counter flag for this pass; bit 10 is the
                    // one the name visibility rule reads later.
                    if (itemEnableCounter) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                itemCounterDisabled = !itemEnableCounter;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemCounterDisabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (itemSelected != null) {
                    itemSelectedGet = itemSelected.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemSelectedGet) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // Selected items get one pair of background and text color resources and
                // unselected items another, each resolved through the given view.
                layoutContentBgColor = getColorFromResource(layoutContent, itemSelectedGet ? R.color.cl_FFE8DC : R.color.transparent);
                tvNameTextColor = getColorFromResource(tvName, itemSelectedGet ? R.color.cl_FF6611 : R.color.cl_323238);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemNum = item.getNum();
                }
                updateRegistration(1, itemNum);
                // num 3 gives "3", while a null item or observable gives "0".
                itemNumText = String.valueOf(itemNum != null ? itemNum.get() : 0);
            }
            // 0xc is item or invalidate-all, because the name depends on no observable.
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                tvNameItemName = item.getName();
            }
        }

        // the counter views show only for a selected item with the counter enabled
        boolean showCounter = ((dirtyFlags & 0xdL) != 0 && itemEnableCounter) ? itemSelectedGet : false;
        // with the counter enabled the name hides while selected, otherwise it always shows
        boolean tvNameVisible = (dirtyFlags & 0x400L) != 0 ? !itemSelectedGet : false;
        // Trace: counter enabled and selected sets bit 10 with !selected false, so the name hides
        // while the counters show; enabled and unselected shows only the name; counter disabled
        // forces the name visible and keeps the counters hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemCounterDisabled) {
                tvNameVisible = true;
            }
        }
        else {
            // This false is never applied, because the visibility call below runs under the same
            // 0xd mask.
            tvNameVisible = false;
        }

        // This group runs only when selection inputs changed; tvName goes through isVisible rather
        // than the isShow adapter used for the counter views.
        if ((dirtyFlags & 0xdL) != 0) {
            CommonBindingAdapter.isShow(this.ivAdd, showCounter);
            CommonBindingAdapter.isShow(this.ivReduce, showCounter);
            // The background is rebuilt from the dp_10 dimension resource and the selection color,
            // both boxed for the adapter.
            ShapeViewBindingAdapter.setBgNormal(this.layoutContent, Float.valueOf(this.layoutContent.getResources().getDimension(R.dimen.dp_10)), Integer.valueOf(layoutContentBgColor));
            CommonBindingAdapter.isShow(this.mboundView4, showCounter);
            this.tvName.setTextColor(tvNameTextColor);
            CommonBindingAdapter.isVisible(this.tvName, tvNameVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The count text refreshes on num, item or invalidate-all.
            TextViewBindingAdapter.setText(this.mboundView4, itemNumText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The name text refreshes only for a new item or a full invalidate.
            TextViewBindingAdapter.setText(this.tvName, tvNameItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.num
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): !item.enableCounter
        flag 5 (0x20L): item.enableCounter
        flag 6 (0x40L): !item.selected.get()
        flag 7 (0x80L): item.selected.get()
        flag 8 (0x100L): !item.selected.get()
        flag 9 (0x200L): item.selected.get()
        flag 10 (0x400L): item.enableCounter
        flag 11 (0x800L): !item.enableCounter
    flag mapping end*/
}
