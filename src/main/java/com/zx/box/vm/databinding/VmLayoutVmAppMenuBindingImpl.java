/*
 * Fills the app-menu row from a VMAppMenuVo. On each rebind the item's icon goes through
 * ImageBindingAdapter.setImageUrl into ivIcon, and its menuName becomes the text of the TextView
 * at index 2. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits under the lock and recomputes when either is set. A null item leaves both values
 * at 0.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;

public class VmLayoutVmAppMenuBindingImpl extends VmLayoutVmAppMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views (root, icon and name text) are found through binding tags
        // rather than ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VmLayoutVmAppMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VmLayoutVmAppMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the item is not watched for internal changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the full pass, since executeBindings checks the mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.local.model.VMAppMenuVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.local.model.VMAppMenuVo Item) {
        // No updateRegistration call here, so only a new setItem call refreshes the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both default to 0, so a null item still passes defined ints to the views.
        int itemMenuName = 0;
        int itemIcon = 0;
        com.zx.box.vm.local.model.VMAppMenuVo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.menuName
                    itemMenuName = item.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon int is boxed and passed as the adapter's first source argument; the
            // remaining ten arguments are null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, java.lang.Integer.valueOf(itemIcon), null, null, null, null, null, null, null, null, null, null);
            // The int overload of setText, so menuName is read as a string resource id rather than
            // a number to display.
            this.mboundView2.setText(itemMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
