/*
 * Concrete binding for a selected-image tile. It holds a SelectImageVo and, on rebind, loads its
 * path into the picture view with a placeholder and a corner radius read from dp_common_radius.
 * The delete icon is located by id but is never written here. setData and invalidateAll set dirty
 * bits under the lock and request a rebind. executeBindings takes a snapshot of those bits, clears
 * them, and applies the image.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemImageSelectBindingImpl extends MineItemImageSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_delete has no expression, so it is found by id at index 2. ivPic is found by its
        // binding tag at index 1, which is why the super call passes bindings[2] before
        // bindings[1].
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the tag-located views, ivPic and the root, have their binding tags cleared.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" full-invalidation bit, covered by the 0x3L mask in
                // executeBindings.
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
            // The value is cast to SelectImageVo, so any other type throws ClassCastException.
            setData((com.zx.box.mine.model.SelectImageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.SelectImageVo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full-invalidation bit while adding the data-changed bit.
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
            // Taking the snapshot and clearing under the lock keeps a concurrent setData from
            // being lost. Its bit survives and triggers another pass.
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.SelectImageVo data = mData;
        java.lang.String dataPath = null;

        int dataPathCommonIc8CommonIcDefault0R = 0;

        // With null data, dataPath stays null, but the common_ic_default_8 placeholder is still
        // supplied.
        if ((dirtyFlags & 0x3L) != 0) {
            dataPathCommonIc8CommonIcDefault0R = R.drawable.common_ic_default_8;


            if (data != null) {
                // read data.path
                dataPath = data.getPath();
            }
        }

        float ivPicDimenDpCommonRadius = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns pixels for the current display density and is looked up on
            // every pass that touches the data.
            ivPicDimenDpCommonRadius = ivPic.getResources().getDimension(R.dimen.dp_common_radius);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataPath, dataPathCommonIc8CommonIcDefault0R, null, null, null, null, null, null, ivPicDimenDpCommonRadius, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
