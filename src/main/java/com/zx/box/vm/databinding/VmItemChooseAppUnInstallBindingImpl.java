/*
 * Binds a PackageInfoVo to the un-install choose-app row: title and path text, a selected or
 * unselected check drawable, and a counter (ivAdd, ivReduce, tvNum) shown only when the item
 * allows counting and is selected. Two observables on the item, its selected boolean and its num
 * int, are watched in slots 0 and 1. Their callbacks, setItem and invalidateAll set bits in
 * mDirtyFlags, and executeBindings clears them and refreshes the view groups whose masks they hit.
 * The masks are 0xd for selection and counter visibility, 0xe for the count text, and 0xc for
 * title and path.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemChooseAppUnInstallBindingImpl extends VmItemChooseAppUnInstallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iv_icon and tv_size are located by id at slots 7 and 8 and receive no bound data in
        // executeBindings.
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmItemChooseAppUnInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 tvTitle, 2 ivReduce, 3 tvNum, 4 ivAdd, 5 tvPath, 6 ivSelected, 7
        // ivIcon, 8 tvSize.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VmItemChooseAppUnInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.selected and 1 for item.num.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        this.ivAdd.setTag(null);
        this.ivReduce.setTag(null);
        this.ivSelected.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNum.setTag(null);
        this.tvPath.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x8, which lies in all three masks 0xd, 0xe and 0xc, so every
        // bound view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Any id other than BR.item returns false without changing state.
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
            // Bit 0x4 lies in all three masks, so a new item refreshes every bound view and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a BR._all notification counts. Bit 0x1 hits mask 0xd alone, so a selection flip
        // updates the drawable and counter visibility but not the texts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNum(androidx.databinding.ObservableInt ItemNum, int fieldId) {
        // Bit 0x2 hits only mask 0xe. For example, if num goes from 2 to 3, dirty is 0x2, 0x2 &
        // 0xd is 0 and 0x2 & 0xe is 0x2, so only tvNum's text is set to "3".
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.zx.box.vm.local.model.PackageInfoVo item = mItem;
        java.lang.String pathName = null;
        boolean enableCounter = false;
        java.lang.String numText = null;
        int itemNumInt = 0;
        boolean itemSelected = false;
        androidx.databinding.ObservableInt itemNum = null;
        androidx.databinding.ObservableBoolean selectedField = null;
        java.lang.String name = null;
        boolean selected = false;
        android.graphics.drawable.Drawable selectedDrawable = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // enableCounter is read only here, so it is refreshed when the item changes, on a
            // selection flip or on a full pass; the value itself is not observed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.selected
                        selectedField = item.getSelected();
                        // read item.enableCounter
                        enableCounter = item.isEnableCounter();
                    }
                    // Moves slot 0's listener to this item's selected field, or drops it when item
                    // is null.
                    updateRegistration(0, selectedField);


                    if (enableCounter) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.num
                        itemNum = item.getNum();
                    }
                    // Moves slot 1's listener to this item's num field, or drops it when item is
                    // null.
                    updateRegistration(1, itemNum);

                    // When item or num is null, itemNumInt stays 0 and tvNum shows "0".
                    if (itemNum != null) {
                        // read item.num.get()
                        itemNumInt = itemNum.get();
                    }


                    // read String.valueOf(item.num.get())
                    numText = java.lang.String.valueOf(itemNumInt);
            }
            // selectedField was set in the 0xd branch above under the same mask, so it is current
            // here.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (selectedField != null) {
                        // read item.selected.get()
                        itemSelected = selectedField.get();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (itemSelected) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // read item.selected.get() ? @drawable/vm_ic_choose_app_selected : @drawable/vm_ic_choose_app_un_selected
                    selectedDrawable = itemSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.vm_ic_choose_app_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelected.getContext(), R.drawable.vm_ic_choose_app_un_selected);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.pathName
                        pathName = item.getPathName();
                        // read item.name
                        name = item.getName();
                    }
            }
        }
        boolean visible = false;
        if ((dirtyFlags & 0xdL) != 0) {

            // Counter controls show only when both enableCounter and selected are true; for
            // example, enableCounter true with selected false gives false.
            visible = enableCounter ? itemSelected : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isShow gets the same flag for all three counter views, so they change together.
            CommonBindingAdapter.isShow(this.ivAdd, visible);
            CommonBindingAdapter.isShow(this.ivReduce, visible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelected, selectedDrawable);
            CommonBindingAdapter.isShow(this.tvNum, visible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, numText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, pathName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.num
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
