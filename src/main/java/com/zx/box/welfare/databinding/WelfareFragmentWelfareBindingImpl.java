/*
 * Concrete binding for welfare_fragment_welfare that only maps the layout's views into the fields
 * of its parent class. It observes nothing and holds no variables. Its dirty flag therefore only
 * records whether a binding pass is pending: invalidateAll sets it and executeBindings clears it
 * without touching any view.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;

public class WelfareFragmentWelfareBindingImpl extends WelfareFragmentWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four named views are found by id; index 0 of the bindings array is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_welfare, 3);
        sViewsWithIds.put(R.id.iv_welfare, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public WelfareFragmentWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing to map and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.StatusView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a single pass, so hasPendingBindings reports true only until the first
        // executeBindings.
        invalidateAll();
    }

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

    @Override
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
        // Clearing under the same lock that hasPendingBindings reads keeps the two consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
