/*
 * Fills the VmLayoutVmRemoteControl2Binding view fields from an inflated tree, using the same
 * id-to-slot map and casts as VmLayoutVmRemoteControl2BindingImpl. mapBindings gathers the root
 * plus twelve tagged views into 13 slots, and the private constructor hands the twelve views to
 * the base in its parameter order. With no variables or observable fields, the binding cycle is
 * just a dirty flag. invalidateAll sets the flag, hasPendingBindings reports it, and
 * executeBindings clears it. All three touch the flag under the instance lock.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public class VmLayoutVmRemoteControl2BindingLandImpl extends VmLayoutVmRemoteControl2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor; slot 0 stays
        // reserved for the root view.
        sViewsWithIds.put(R.id.iv_phone, 1);
        sViewsWithIds.put(R.id.tv_device, 2);
        sViewsWithIds.put(R.id.iv_edit_device_name, 3);
        sViewsWithIds.put(R.id.ll_switch_cloud_phone, 4);
        sViewsWithIds.put(R.id.control_home, 5);
        sViewsWithIds.put(R.id.control_back, 6);
        sViewsWithIds.put(R.id.control_pixel, 7);
        sViewsWithIds.put(R.id.control_close, 8);
        sViewsWithIds.put(R.id.control_restart, 9);
        sViewsWithIds.put(R.id.control_switch, 10);
        sViewsWithIds.put(R.id.control_problem, 11);
        sViewsWithIds.put(R.id.control_box, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VmLayoutVmRemoteControl2BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VmLayoutVmRemoteControl2BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: control_back (slot 6) comes first, then
        // control_box (slot 12), control_close (slot 8), and so on. A wrong index would fail with
        // ClassCastException only if the view types differ.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and this binding is then stored on root, so the binding can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field and the root tag are in place before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses; any nonzero value makes hasPendingBindings
                // return true.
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
        // No variables are declared, but every id still returns true and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change is never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
