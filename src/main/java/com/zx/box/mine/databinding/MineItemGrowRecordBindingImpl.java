/*
 * Concrete binding for one growth-record row. It maps the root and three text views and keeps a
 * dirty mask whose two low bits are persistent and whose two higher bits are used only within a
 * single pass. executeBindings snapshots and clears the mask under the lock, reads experience,
 * task name and creation time, then marks the sign branch in its local copy. It formats only the
 * string resource for the branch taken and writes the amount, formatted time and title together.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.UserLevelRecordVo;

public class MineItemGrowRecordBindingImpl extends MineItemGrowRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are needed, because every view in the layout is bound through its tag.
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemGrowRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: slot 0 is the root, then tvTitle 1, tvTime 2 and tvNum
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineItemGrowRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers after mapping. setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the row is written even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value during construction. Bit 0x2 falls inside
                // the 0x3 mask, so the next pass recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and a value that is not a UserLevelRecordVo fails the cast.
        // Other ids return false.
        if (BR.item == variableId) {
            setItem((com.zx.box.mine.model.UserLevelRecordVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserLevelRecordVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Changed under the same monitor that executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a setItem during the pass is kept for the next one. The 0x4
            // and 0x8 bits are added only to this local copy and never to mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.UserLevelRecordVo item = mItem;
        int itemExperience = 0;
        boolean itemExperienceInt0 = false;
        long itemCreateTime = 0;
        java.lang.String itemTaskName = null;
        java.lang.String stringFormatTvNumAndroidStringMineIntegarlPositiveItemExperience = null;

        java.lang.String tvNumAndroidStringMineIntegarlNegativeItemExperience = null;
        java.lang.String javaLangStringTvNumAndroidStringMineInteStringFormatTvNumAndroidStringMineIntegarlPositiveItemExperienceTvNumAndroidStringMineIntegarlNegativeItemExperience = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the reads are skipped: experience 0, a null title and
                // createTime 0.
                if (item != null) {
                    // read item.experience
                    itemExperience = item.getExperience();
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }


                // read item.experience > 0
                itemExperienceInt0 = (itemExperience) > (0);
            // Records the branch taken so only one format string is built below. For example,
            // experience 5 sets 0x8, while 0 or -3 sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExperienceInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Positive branch: formats mine_integarl_positive with the raw experience value, such as
        // 5.
        if ((dirtyFlags & 0x8L) != 0) {
            // read tvNum.getResources().getString(@string/mine_integarl_positive, itemExperience)
            stringFormatTvNumAndroidStringMineIntegarlPositiveItemExperience = tvNum.getResources().getString(R.string.mine_integarl_positive, itemExperience);
        }
        // Zero or negative branch: formats mine_integarl_negative with the raw value, such as 0 or
        // -3, without changing its sign.
        if ((dirtyFlags & 0x4L) != 0) {
            // read tvNum.getResources().getString(@string/mine_integarl_negative, itemExperience)
            tvNumAndroidStringMineIntegarlNegativeItemExperience = tvNum.getResources().getString(R.string.mine_integarl_negative, itemExperience);
        }
        // Picks whichever string was built. The other one stays null, but it is never chosen
        // because the same itemExperienceInt0 drives both the branch bit and this choice.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.experience > 0 ? @string/mine_integarl_positive : @string/mine_integarl_negative
                javaLangStringTvNumAndroidStringMineInteStringFormatTvNumAndroidStringMineIntegarlPositiveItemExperienceTvNumAndroidStringMineIntegarlNegativeItemExperience = ((itemExperienceInt0) ? (stringFormatTvNumAndroidStringMineIntegarlPositiveItemExperience) : (tvNumAndroidStringMineIntegarlNegativeItemExperience));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringTvNumAndroidStringMineInteStringFormatTvNumAndroidStringMineIntegarlPositiveItemExperienceTvNumAndroidStringMineIntegarlNegativeItemExperience);
            // The time is formatted from createTime with the pattern read from the
            // mine_time_format_integarl resource. A null item passes 0.
            com.zx.box.common.util.binding.TextBindingAdapter.setTime(this.tvTime, itemCreateTime, this.tvTime.getResources().getString(R.string.mine_time_format_integarl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.experience > 0 is false
        flag 3 (0x8L): item.experience > 0 is true
    flag mapping end*/
}
