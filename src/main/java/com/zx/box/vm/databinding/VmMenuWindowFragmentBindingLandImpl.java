/*
 * Binds the landscape menu window layout to a CloudMenuViewModel through the data binding runtime.
 * The constructor pulls the single root ConstraintLayout out of the inflated view, tags the root
 * with this binding and calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings only clears the dirty flags and writes nothing to any view, so the stored view
 * model has no effect on what is shown. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags, and each reads or writes it inside a synchronized block on this binding.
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

@SuppressWarnings("all")
public class VmMenuWindowFragmentBindingLandImpl extends VmMenuWindowFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmMenuWindowFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one view slot and no includes or id table, so the returned array
        // has a single entry, the root layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VmMenuWindowFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root0, 0
        );

        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the runtime can find the binding from the view
        // later.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller
        // learns this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a new model does not by
        // itself trigger executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            mDirtyFlags = 2;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
