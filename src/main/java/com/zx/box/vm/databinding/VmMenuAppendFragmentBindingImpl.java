/*
 * Concrete binding for the vm_menu_append_fragment layout. mapBindings finds only the root, with a
 * count of 1 and no id map. The constructor clears the root's tag, attaches this binding to it and
 * invalidates. The view model reaches mViewModel either directly through setViewModel or through
 * setVariable when the id is BR.viewModel. No expression reads the model, so executeBindings only
 * clears the dirty flag.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public class VmMenuAppendFragmentBindingImpl extends VmMenuAppendFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // No id map is needed because only slot 0, the root, is looked up.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VmMenuAppendFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VmMenuAppendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the first rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1; hasPendingBindings treats any nonzero value as
                // pending.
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
        // Only BR.viewModel is recognised, and any other id returns false. A value that is not a
        // CloudMenuViewModel throws ClassCastException on this cast.
        if (BR.viewModel == variableId) {
            setViewModel((CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudMenuViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so no view changes
        // from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; mViewModel is not read.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
