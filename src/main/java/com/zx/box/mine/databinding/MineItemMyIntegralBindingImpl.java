/*
 * Fills one integral-history row from an IntegralListVo. The title comes from name, and the time
 * text from createTime with a format string. The score text's wording and color depend on whether
 * integralFlag equals 1. setItem and invalidateAll set dirty bits under a lock and request a
 * rebind. executeBindings consumes those bits, chooses the positive or negative branch, and reads
 * the score and formats only the string for that branch.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.IntegralListVo;

public class MineItemMyIntegralBindingImpl extends MineItemMyIntegralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout is held so its tag can be cleared, though nothing is bound to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout
            mboundView0;

    public MineItemMyIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineItemMyIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[3] is tvNum, [2] is tvTime and [1] is
        // tvTitle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh and bit 0x1 (from setItem) marks a new item. Both fall
            // under the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((IntegralListVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable IntegralListVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a concurrent setItem queue a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        int dataItemGetScore = 0;
        String resourcesGetStringMineIntegarlNegativeDataItemGetScore = null;
        long dataCreateTime = 0;
        java.lang.String resourcesGetStringMineIntegarlPositiveDataItemGetScore = null;
        int dataIntegralFlag = 0;
        com.zx.box.mine.model.IntegralListVo data = mItem;
        boolean itemIntegralFlag11 = false;
        String tvNumText = null;
        String resourcesGetStringMineTimeFormatIntegarl = null;
        int tvNumTextColor = 0;

        // With a null item, integralFlag stays 0, so the negative branch runs with score 0, a null
        // title and createTime 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.createTime
                dataCreateTime = data.getCreateTime();
                // read data.name
                dataName = data.getName();
                // read data.integralFlag
                dataIntegralFlag = data.getIntegralFlag();
            }


            // read data.integralFlag == 1
            itemIntegralFlag11 = (dataIntegralFlag) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 mark the positive and negative branches in the local copy only,
                // so the score section below formats just one string.
                if (itemIntegralFlag11) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if (itemIntegralFlag11) {
                // Example: integralFlag 1 gives color cl_FD904A. Any other value, such as 0 or 2,
                // gives cl_98989E.
                tvNumTextColor = getColorFromResource(tvNum, R.color.cl_FD904A);
            } else {
                tvNumTextColor = getColorFromResource(tvNum, R.color.cl_98989E);
            }
        }
        // Mask 0xc can match only after a branch bit was set above, so the score is read only when
        // a rebind is due.
        if ((dirtyFlags & 0xcL) != 0) {

            if (data != null) {
                // read data.score
                dataItemGetScore = data.getScore();
            }
            // Example: integralFlag 0 and score 15 format mine_integarl_negative with 15 as its
            // argument.
            if ((dirtyFlags & 0x4L) != 0) {
                // read tvNum.getResources().getString(R.string.mine_integarl_negative, data.score)
                resourcesGetStringMineIntegarlNegativeDataItemGetScore = tvNum.getResources().getString(R.string.mine_integarl_negative, dataItemGetScore);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read tvNum.getResources().getString(R.string.mine_integarl_positive, data.score)
                resourcesGetStringMineIntegarlPositiveDataItemGetScore = tvNum.getResources().getString(R.string.mine_integarl_positive, dataItemGetScore);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The flag picks whichever string was formatted. The other variable is still null and
            // is not shown.
            tvNumText = itemIntegralFlag11 ? resourcesGetStringMineIntegarlPositiveDataItemGetScore : resourcesGetStringMineIntegarlNegativeDataItemGetScore;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The time format string is looked up on each rebind and passed to setTime together
            // with createTime.
            resourcesGetStringMineTimeFormatIntegarl = tvTime.getResources().getString(R.string.mine_time_format_integarl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumText);
            this.tvNum.setTextColor(tvNumTextColor);
            com.zx.box.common.util.binding.TextBindingAdapter.setTime(this.tvTime, dataCreateTime, resourcesGetStringMineTimeFormatIntegarl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
