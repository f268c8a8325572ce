/*
 * Fills VmLayoutVmRemoteControlBinding's nine view fields from an inflated view tree. mapBindings
 * collects the root plus nine id-tagged views into a 10-slot array. The private constructor casts
 * each slot to the type the base declares and passes the views in the base's order, then starts
 * the dirty-flag cycle. With no variables or observable fields, binding amounts to setting a flag
 * in invalidateAll, reporting it in hasPendingBindings and clearing it in executeBindings.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;

public class VmLayoutVmRemoteControlBindingImpl extends VmLayoutVmRemoteControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. Slot 0 is the root, so
        // nine ids need an array of 10.
        sViewsWithIds.put(R.id.layout_merge_bottom, 1);
        sViewsWithIds.put(R.id.layout_upload_app, 2);
        sViewsWithIds.put(R.id.layout_upload_list, 3);
        sViewsWithIds.put(R.id.layout_service, 4);
        sViewsWithIds.put(R.id.layout_phone_list, 5);
        sViewsWithIds.put(R.id.layout_change_machine, 6);
        sViewsWithIds.put(R.id.iv_change_machine, 7);
        sViewsWithIds.put(R.id.tv_change_machine, 8);
        sViewsWithIds.put(R.id.layout_exit, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VmLayoutVmRemoteControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VmLayoutVmRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots: ivChangeMachine, the base's first parameter, comes from
        // slot 7 (iv_change_machine), and layoutMergeBottom, the fourth, comes from slot 1.
        super(bindingComponent, root, 0
            , (ShapeImageView) bindings[7]
            , (ShapeLinearLayout) bindings[6]
            , (ShapeLinearLayout) bindings[9]
            , (ShapeLinearLayout) bindings[1]
            , (ShapeLinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so the view can lead
        // back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the fields and the root tag are set, so a rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work with 0x1; hasPendingBindings returns true for any nonzero
                // value.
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
        // There are no variables, but any id is reported as accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
