/*
 * Fills a day-task row from a TaskVo. The name goes to tvTitle, the status goes to tvFinish
 * through setTaskStatus, and formatted experience and score strings go to tvExperience and
 * tvScore. setTask and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings clears the flags under the lock, reads four task values, formats both strings
 * and updates all four views. No fields are observed, so edits inside the current task object
 * appear only after setTask or invalidateAll.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemDayTaskBindingImpl extends MineItemDayTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MineItemDayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: root at 0, tvTitle at 1, tvExperience at 2, tvScore at 3 and
        // tvFinish at 4. The super call passes them in its own parameter order, not in index
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineItemDayTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExperience.setTag(null);
        this.tvFinish.setTag(null);
        this.tvScore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask checked in executeBindings, so it forces every
                // view to refresh.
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
        // Only the task id is accepted; every other id returns false.
        if (BR.task == variableId) {
            setTask((com.zx.box.mine.model.TaskVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.zx.box.mine.model.TaskVo Task) {
        // The task is stored before bit 0x1 is set, so the next pass reads the new task.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                // No local fields are registered, so there is never a field change to react to.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block keeps a concurrent setTask's bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskScore = 0;
        int taskStatus = 0;
        int taskEx = 0;
        String tvExperienceAndroidStringMineTaskExTaskEx = null;
        String tvScoreAndroidStringMineTaskScoreTaskScore = null;
        com.zx.box.mine.model.TaskVo task = mTask;
        String taskTaskName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null task leaves score, status and ex at 0 and the name null. Both strings are
                // then formatted with 0, and the title gets null.
                if (task != null) {
                    // read task.score
                    taskScore = task.getScore();
                    // read task.status
                    taskStatus = task.getStatus();
                    // read task.taskName
                    taskTaskName = task.getTaskName();
                    // read task.ex
                    taskEx = task.getEx();
                }


                // read @string/mine_task_ex
                tvExperienceAndroidStringMineTaskExTaskEx = tvExperience.getResources().getString(R.string.mine_task_ex, taskEx);
                // read @string/mine_task_score
                tvScoreAndroidStringMineTaskScoreTaskScore = tvScore.getResources().getString(R.string.mine_task_score, taskScore);
        }
        // Unlike the daily row, there is no status branch, and both strings are formatted on every
        // pass. For example, ex 15 and score 30 give mine_task_ex with 15 and mine_task_score with
        // 30.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, tvExperienceAndroidStringMineTaskExTaskEx);
            com.zx.box.mine.util.TextViewBindingAdapter.setTaskStatus(this.tvFinish, taskStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tvScoreAndroidStringMineTaskScoreTaskScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskTaskName);
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: task
        0x2L: invalidate all
    */
}
