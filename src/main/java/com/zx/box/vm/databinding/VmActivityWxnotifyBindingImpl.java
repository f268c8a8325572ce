/*
 * Implements the wxnotify binding for a layout with no bound variables or expressions, so it only
 * locates views and keeps the base class's pending state consistent. The constructor maps views by
 * id into nine slots, hands them to the parent, tags the root and calls invalidateAll.
 * invalidateAll sets the single flag and requests a rebind, and executeBindings then only clears
 * that flag. setVariable and onFieldChange accept calls but change no state.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public class VmActivityWxnotifyBindingImpl extends VmActivityWxnotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and mapBindings is asked for
        // nine.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.tv_step_1_title, 2);
        sViewsWithIds.put(R.id.tv_step_1_content, 3);
        sViewsWithIds.put(R.id.tv_step_2_title, 4);
        sViewsWithIds.put(R.id.tv_step_2_content, 5);
        sViewsWithIds.put(R.id.iv_wx_menu, 6);
        sViewsWithIds.put(R.id.tv_explain, 7);
        sViewsWithIds.put(R.id.tv_explain_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityWxnotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmActivityWxnotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here watches LiveData or observables.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag lets hasPendingBindings report true until the next executeBindings.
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
        // Returns true for every id although nothing is stored, so generic callers get success
        // while the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the mask is all a rebind does; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
