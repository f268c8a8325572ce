/*
 * Ties a layout's root ConstraintLayout, TitleBar, TabLayout, plain View and ViewPager2 to the
 * parent binding's fields. The static table maps four view ids to slots 1 to 4. mapBindings fills
 * a five-slot array from the root, with slot 0 as the root, and the private constructor hands
 * those slots to the parent. Only one variable exists, a MyMessageViewModel, and executeBindings
 * updates no view, so mDirtyFlags only records whether a rebind is pending.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyMessageBindingImpl extends MineActivityMyMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indexes into the bindings array and 0 is kept for the root, so the count
     * given to mapBindings must be the highest slot plus one, here 4 + 1 = 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.title_view_line, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names its slot because the parent lists TabLayout before TitleBar: tab_layout
        // is slot 2 yet goes first. Changing the slot table means rechecking every index here.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.data returns true. A non-null value that is not a MyMessageViewModel throws
     * ClassCastException at the cast, and null clears the stored model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.MyMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no flag is set and no rebind is requested.
     */
    public void setData(@Nullable com.zx.box.mine.vm.MyMessageViewModel Data) {
        this.mData = Data;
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
