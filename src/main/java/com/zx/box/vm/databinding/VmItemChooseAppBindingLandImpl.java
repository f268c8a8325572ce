/*
 * Binds one choose-app list row to a PackageInfoVo, setting the row's name text and its selected
 * or unselected background and text colors. setItem, invalidateAll and the selected observable's
 * callback each OR a bit into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * hit. Bit 0x1 is the item's selected flag, 0x2 the item itself, and 0x4 a full refresh.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ShapeViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemChooseAppBindingLandImpl extends VmItemChooseAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv_icon id to slot 3 of the array that mapBindings fills; no other view gets an id
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmItemChooseAppBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: slot 0 is the root ConstraintLayout, 1 is
        // layoutContent, 2 is tvName and 3 is ivIcon, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VmItemChooseAppBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for the item's selected flag
        // in executeBindings; the two null arguments are view slots this layout has no view for.
        super(bindingComponent, root, 1
                , null
                , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[3]
                , null
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with 0x4 alone, which still hits every mask in executeBindings.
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
        // Only BR.item belongs to this layout; any other id returns false and leaves state
        // untouched.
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
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new item refreshes the colors and
            // the name.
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
        // Only a BR._all notification marks bit 0x1, and returning true lets the base class
        // schedule the rebind. Because 0x1 misses mask 0x6, toggling selection redraws the colors
        // but leaves the name as it is.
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
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.zx.box.vm.local.model.PackageInfoVo item = mItem;
        java.lang.String itemName = null;
        boolean itemSelected = false;
        androidx.databinding.ObservableBoolean selectedField = null;
        int colorTrans = 0;
        int drawableStrokeColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                selectedField = item.getSelected();
            }
            // Points slot 0 at the current item's observable, or at none when item or its selected
            // field is null, so later flips of that flag reach onChangeItemSelected.
            updateRegistration(0, selectedField);

            if (selectedField != null) {
                itemSelected = selectedField.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // With no item or a null selected field, itemSelected stays false and the unselected
            // colors are used.
            colorTrans = androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutContent, itemSelected ? R.color.cl_FFE8DC : R.color.transparent);
            // Despite its name, this value becomes tvName's text color below.
            drawableStrokeColor = itemSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(tvName, R.color.cl_FF6611) : androidx.databinding.ViewDataBinding.getColorFromResource(tvName, R.color.cl_323238);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.widget.shape.ShapeConstraintLayout me = this.layoutContent;
            ShapeViewBindingAdapter.setBgNormal(me, me.getResources().getDimension(R.dimen.dp_10), colorTrans);
            this.tvName.setTextColor(drawableStrokeColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
