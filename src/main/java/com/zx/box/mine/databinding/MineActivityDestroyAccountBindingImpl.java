/*
 * Concrete binding for the account destruction layout. Construction walks the inflated tree into a
 * 13-slot array and passes the id-mapped views to the parent constructor. It keeps the root and
 * four text views without ids as private fields. Its one bound effect is setting the line height
 * of those four text views from the dp_22 dimension. invalidateAll marks that work dirty, and the
 * library later calls executeBindings, which applies it and clears the flag.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public class MineActivityDestroyAccountBindingImpl extends MineActivityDestroyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 through 12. Slots 0 to 4 are not listed here, so the root and the
        // four text views are found by their binding tags instead.
        sViewsWithIds.put(R.id.tb_nav, 5);
        sViewsWithIds.put(R.id.tv_hint_title, 6);
        sViewsWithIds.put(R.id.ll_hint1, 7);
        sViewsWithIds.put(R.id.ll_hint2, 8);
        sViewsWithIds.put(R.id.ll_hint3, 9);
        sViewsWithIds.put(R.id.ll_hint4, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MineActivityDestroyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, which is 12 for btn_cancel; a view with a higher
        // index would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineActivityDestroyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[12]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each text view's tag is cleared once the view is located, so the binding marker does not
        // stay on the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so an invalidateAll that arrives during
            // the view updates sets a fresh bit that triggers another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero, so the line
        // heights are applied. A later call with flags 0 skips them, so they are not reapplied
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns the dp_22 resource in pixels for the current screen density,
            // read from each view's own resources.
            com.zx.box.common.util.binding.TextBindingAdapter.setLineHeight(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dp_22));
            com.zx.box.common.util.binding.TextBindingAdapter.setLineHeight(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dp_22));
            com.zx.box.common.util.binding.TextBindingAdapter.setLineHeight(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.dp_22));
            com.zx.box.common.util.binding.TextBindingAdapter.setLineHeight(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.dp_22));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
