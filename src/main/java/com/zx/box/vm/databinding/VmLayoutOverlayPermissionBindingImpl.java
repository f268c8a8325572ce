/*
 * Implements the overlay-permission binding: the constructor maps the layout's four views into
 * slots, passes slots 1 to 3 to the base class and marks the binding dirty with a single bit. The
 * only binding work happens in executeBindings, which, while that bit is set, loads the
 * vm_permission drawable into ivInstruction through ImageBindingAdapter. There are no observed
 * fields or variables, so within this class only invalidateAll sets the bit again.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;

public class VmLayoutOverlayPermissionBindingImpl extends VmLayoutOverlayPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_vm_permission, 2);
        // Only the two views without binding expressions are listed here; ivInstruction in slot 1
        // is found by mapBindings through its tag, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.tv_vm_permission, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VmLayoutOverlayPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmLayoutOverlayPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are registered, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeLinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivInstruction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a rebind requested while the
            // views are updated set fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        int ivInstructionImageResId = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            ivInstructionImageResId = R.drawable.vm_permission;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Right after construction dirtyFlags is 0x1, so both tests pass and the drawable id
            // is applied; a later call with no new invalidateAll sees 0 and leaves the image
            // unchanged.
            ImageBindingAdapter.setImageDrawableId(this.ivInstruction, ivInstructionImageResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
