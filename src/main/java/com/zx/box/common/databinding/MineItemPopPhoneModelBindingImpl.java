/*
 * Pushes a PhoneModelVo into one row: the name goes to the TextView, and the selected flag decides
 * whether the ShapeView background is shown. Pending work is kept in mDirtyFlags, a bit mask
 * guarded by synchronized(this). setData sets bit 0x1 and invalidateAll sets 0x2, and each then
 * calls requestRebind so that executeBindings runs later. executeBindings takes the mask and
 * clears it under the lock, then reads mData, so a setData that lands during a pass sets a new bit
 * and causes another pass.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;

public class MineItemPopPhoneModelBindingImpl extends MineItemPopPhoneModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemPopPhoneModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so mapBindings finds the root and the two children by the binding
        // tags set on them in the layout, and fills three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemPopPhoneModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate these three views, so the tags hold
        // nothing once binding is set up.
        this.mboundView0.setTag(null);
        this.svBg.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Schedules a first bind right away, so the views get values even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 bit is replaced, but 0x2 on its
                // own still passes the 0x3 test in executeBindings.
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
        // Only BR.data is accepted; for any other id the method returns false, and a value that is
        // not a PhoneModelVo fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.common.bean.PhoneModelVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.bean.PhoneModelVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit, so both reasons for a rebind survive until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so no change is
        // ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataIsSelected = false;
        com.zx.box.common.bean.PhoneModelVo data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the data
        // is read. Either bit rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, the defaults apply: the text is set to null and isShow gets
                // false.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.svBg, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
