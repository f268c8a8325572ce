/*
 * Maps the exchange-bind layout's views into the parent's typed fields and does nothing more. No
 * variables or LiveData are bound, so setData does not exist, onFieldChange reports no change, and
 * executeBindings only clears the single full-refresh flag. The constructor's invalidateAll still
 * schedules one pass, after which hasPendingBindings returns false.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

public class MineActivityExchangeBindBindingImpl extends MineActivityExchangeBindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child view is found by id; slots 1 to 9 match the casts in the constructor and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.tv_phone_tag, 2);
        sViewsWithIds.put(R.id.view_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_code_tag, 5);
        sViewsWithIds.put(R.id.view_code, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    /**
     * Root RelativeLayout, kept only to clear its tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MineActivityExchangeBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, the root plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MineActivityExchangeBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (com.zx.box.common.widget.ClearEditText) bindings[7]
                , (com.zx.box.common.widget.ClearEditText) bindings[4]
                , (com.zx.box.common.widget.TitleBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.zx.box.common.widget.shape.ShapeTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[6]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag, meaning a full refresh.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so the id and value are not stored anywhere.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no registered fields there is nothing to mark dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since no view has a bound value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
