/*
 * Concrete binding for an image preview. It holds a plain String and, on rebind, passes it to
 * ImageBindingAdapter.setImageUrl with the common_ic_default_8 placeholder and a dp_8 corner
 * radius. setData and invalidateAll set dirty bits under the lock and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, and performs the load.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemImageShowBindingImpl extends MineItemImageShowBinding  {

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

    public MineItemImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so the array of 2 holds the root at index 0 and the tag-located ivPic
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags are cleared once the views are captured.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "null" bit 0x2L forces the first pass, so the placeholder shows before any
                // data arrives.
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
        if (BR.data == variableId) {
            // Only BR.data is accepted, and it is cast to String, so a value of another type
            // throws ClassCastException.
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setData that arrives during this pass sets a new bit
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        int dataCommonIc8CommonIcDefault0R = 0;

        // When data is null, the placeholder id is still set and the load is called with a null
        // URL.
        if ((dirtyFlags & 0x3L) != 0) {
            dataCommonIc8CommonIcDefault0R = R.drawable.common_ic_default_8;

        }

        float ivPicDimenDp8 = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
            // The radius is resolved to pixels from dp_8 on each data-driven pass.
            ivPicDimenDp8 = ivPic.getResources().getDimension(R.dimen.dp_8);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, data, dataCommonIc8CommonIcDefault0R, null, null, null, null, null, null, ivPicDimenDp8, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
