/*
 * Shows a GuildLabelVo's name in a single ShapeTextView. setData stores the model and sets bit
 * 0x1; invalidateAll sets 0x2. executeBindings, under the 0x3 mask, reads the name and sets it as
 * the label text. mDirtyFlags is changed only inside synchronized(this), so a setData that races a
 * binding pass sets bits for the next pass.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;

public class MineItemMyGuildLabelBindingImpl extends MineItemMyGuildLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the one view comes from its binding tag.
        sViewsWithIds = null;
    }

    public MineItemMyGuildLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root label, which becomes tvLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MineItemMyGuildLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[0]
            );
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, so the first pass sets the label even before any
                // setData.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id stores nothing and returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.GuildLabelVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.GuildLabelVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps bits still pending from an earlier call that has not been bound.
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
            // Copy and clear together under the lock, so changes made during binding are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.GuildLabelVo data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // With data null, dataName stays null and the label text is set to null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both a new model (0x1) and invalidation (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
