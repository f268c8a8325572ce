/*
 * Shows a VmPresetItemVo as a preset tile: the icon's background and drawable, a name string
 * resource, and a ShapeTextView whose visibility follows the item's privilege flag. setItem sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both under the instance
 * lock and rewrites all four properties when either was set.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.local.model.VmPresetItemVo;

public class VmItemPresetBindingImpl extends VmItemPresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShapeTextView mboundView2;

    public VmItemPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: slot 0 is layoutContent, 1 is ivIcon, 2 is the ShapeTextView and 3 is
        // tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmItemPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.layoutContent.setTag(null);
        // Assigned after super because the base constructor has no slot for this view.
        this.mboundView2 = (ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first pass run with a null item unless setItem is called first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, which still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item.
        if (BR.item == variableId) {
            setItem((VmPresetItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VmPresetItemVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a setItem made during a pass from
            // being lost, because it sets a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable itemPresetBackground = null;
        boolean itemPrivilege = false;
        int itemPresetName = 0;
        VmPresetItemVo item = mItem;
        Drawable itemPresetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the background and icon become null and privilege stays false,
                // so the ShapeTextView goes to its hidden state.
                if (item != null) {
                    // read item.presetName
                    itemPresetName = item.getPresetName();
                    // read item.presetIcon
                    itemPresetIcon = item.getPresetIcon();
                    // read item.privilege
                    itemPrivilege = item.isPrivilege();
                    // read item.presetBackground
                    itemPresetBackground = item.getPresetBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is set before the drawable, so the icon sits on top of the item's own
            // background.
            ViewBindingAdapter.setBackground(this.ivIcon, itemPresetBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemPresetIcon);
            CommonBindingAdapter.isShow(this.mboundView2, itemPrivilege);
            // presetName is an int, so this calls TextView.setText(int), which looks it up as a
            // string resource id.
            this.tvName.setText(itemPresetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
