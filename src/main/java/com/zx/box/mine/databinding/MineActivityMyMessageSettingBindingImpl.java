/*
 * Binds a settings screen. A static table gives each of fourteen view ids a slot from 1 to 14, and
 * mapBindings fills a fifteen-slot array from the root, with slot 0 as the root ConstraintLayout.
 * The private constructor forwards the slots to the parent in its alphabetical parameter order.
 * There are no variables or observed fields, so setVariable, onFieldChange and executeBindings do
 * no view work, and the dirty flag only records that a rebind was requested.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

public class MineActivityMyMessageSettingBindingImpl extends MineActivityMyMessageSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow screen order, with each row before its switch (layout_like is 3, sw_like is 4).
     * The count 15 given to mapBindings is the highest slot, 14, plus one for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.tb_nav_tip, 2);
        sViewsWithIds.put(R.id.layout_like, 3);
        sViewsWithIds.put(R.id.sw_like, 4);
        sViewsWithIds.put(R.id.layout_reply, 5);
        sViewsWithIds.put(R.id.sw_reply, 6);
        sViewsWithIds.put(R.id.layout_follow, 7);
        sViewsWithIds.put(R.id.sw_follow, 8);
        sViewsWithIds.put(R.id.layout_cloud_device_error, 9);
        sViewsWithIds.put(R.id.sw_cloud_device_error, 10);
        sViewsWithIds.put(R.id.layout_cloud_device_warning, 11);
        sViewsWithIds.put(R.id.sw_cloud_device_warning, 12);
        sViewsWithIds.put(R.id.layout_system, 13);
        sViewsWithIds.put(R.id.sw_system, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityMyMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivityMyMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each cast names its slot:
        // layoutCloudDeviceError is the first parameter but slot 9. Editing either order means
        // rechecking every index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[14]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the bit 0x1 is used here. Any nonzero value makes hasPendingBindings true until
     * executeBindings sets it back to 0.
     */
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

    /**
     * Ignores both arguments and reports success for every id, because this binding has no
     * variables to store.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
