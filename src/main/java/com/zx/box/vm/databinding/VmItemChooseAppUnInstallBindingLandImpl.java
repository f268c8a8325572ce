/*
 * Binds a PackageInfoVo to the un-install choose-app row in a layout without counter views,
 * setting title and path text plus a selected or unselected check drawable. Only the item's
 * selected boolean is observed, in slot 0. setItem, invalidateAll and that observable's callback
 * set bits 0x2, 0x4 and 0x1 in mDirtyFlags under the lock. executeBindings clears them and redraws
 * the drawable on mask 0x7 and the texts on mask 0x6.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemChooseAppUnInstallBindingLandImpl extends VmItemChooseAppUnInstallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iv_icon and tv_size are found by id at slots 4 and 5 and receive no bound data.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmItemChooseAppUnInstallBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 tvTitle, 2 tvPath, 3 ivSelected, 4 ivIcon, 5 tvSize.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VmItemChooseAppUnInstallBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; ivAdd, ivReduce and tvNum are passed as null because this layout
        // has none, which is why the base class marks them nullable.
        super(bindingComponent, root, 1
                , null
                , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[4]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , null
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.ivSelected.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPath.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x4,
        // which hits both masks and writes every bound view on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Other variable ids return false without changing anything.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.local.model.PackageInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.local.model.PackageInfoVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 lies in masks 0x7 and 0x6, so a new item redraws both the drawable and the
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only BR._all counts. Bit 0x1 hits mask 0x7 but not 0x6, so flipping selection swaps the
        // drawable and leaves title and path as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets changes made during the pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.zx.box.vm.local.model.PackageInfoVo item = mItem;
        java.lang.String pathName = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        java.lang.String name = null;
        boolean isSelected = false;
        android.graphics.drawable.Drawable selectedDrawable = null;
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // Ties slot 0 to the current item's selected field, or clears it when there is
                    // none, so flips on a previously bound item no longer reach this row.
                    updateRegistration(0, itemSelected);

                    // With a null item or field, isSelected stays false and the un-selected
                    // drawable is set.
                    if (itemSelected != null) {
                        // read item.selected.get()
                        isSelected = itemSelected.get();
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (isSelected) {
                            dirtyFlags |= 0x10L;
                        } else {
                            dirtyFlags |= 0x8L;
                        }
                    }


                    // read item.selected.get() ? @drawable/vm_ic_choose_app_selected : @drawable/vm_ic_choose_app_un_selected
                    selectedDrawable = isSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.vm_ic_choose_app_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.vm_ic_choose_app_un_selected);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null item, both texts are set to null.
                    if (item != null) {
                        // read item.pathName
                        pathName = item.getPathName();
                        // read item.name
                        name = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelected, selectedDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, pathName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
