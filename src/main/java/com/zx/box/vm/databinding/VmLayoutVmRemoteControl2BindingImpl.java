/*
 * Binds the remote-control layout's views into the VmLayoutVmRemoteControl2Binding base. The
 * public constructor walks the inflated view tree once with mapBindings and collects the root and
 * twelve id-tagged views into a 13-slot array. The private constructor then passes those views to
 * the base in the base's parameter order. This class holds no variables and no observable fields,
 * so its only state is the dirty flag. Construction calls invalidateAll to set that flag and
 * request a rebind, and executeBindings just clears it.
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

public class VmLayoutVmRemoteControl2BindingImpl extends VmLayoutVmRemoteControl2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so these ids use slots 1 to 12 and the count passed to mapBindings must be 13.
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

    public VmLayoutVmRemoteControl2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VmLayoutVmRemoteControl2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not in slot order: the first
        // argument is slot 6 (control_back) and the second is slot 12 (control_box). Renumbering
        // the map above means changing these indexes too. The 0 means no observable fields are
        // tracked.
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
        // Clears any tag the inflated root view carries, then setRootTag attaches this binding to
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only bit this class sets,
                // and the same lock guards the reads in hasPendingBindings and the reset in
                // executeBindings.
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
        // This class has no variables, yet every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero observable fields were registered with the base.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the views keep their inflated state and
            // only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
