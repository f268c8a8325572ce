/*
 * Fills a daily-task row from a VipTaskInfoVoItem. The task name goes to tvTitle, the status goes
 * to tvFinish through setTaskStatus, and an experience string goes to tvExperience. setTask and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings then reads the task, picks
 * one of two string resources by whether the status equals 3, formats the task's ex value into it,
 * and pushes all three views. No fields are observed, so edits inside the same task object show
 * only after setTask or invalidateAll is called again.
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

public class MineItemDailyTaskBindingImpl extends MineItemDailyTaskBinding {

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

    public MineItemDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the ConstraintLayout root at index 0, tvTitle at 1, tvExperience
        // at 2 and tvFinish at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineItemDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExperience.setTag(null);
        this.tvFinish.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidate recomputes every view.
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
        // Any id other than task is refused with false.
        if (BR.task == variableId) {
            setTask((com.zx.box.mine.model.VipTaskInfoVoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.zx.box.mine.model.VipTaskInfoVoItem Task) {
        // Bit 0x1 marks the task as changed. The status bits 0x4 and 0x8 are never stored in the
        // field; they are only added to the local copy during a pass.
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
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a setTask that races with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.VipTaskInfoVoItem task = mTask;
        boolean taskStatusFinished = false;
        int taskEx = 0;
        String tvExperienceConsumptionText = null;
        String tvExperienceExText = null;
        String tvExperienceText = null;
        int taskStatus = 0;
        String taskTaskName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task, the status stays 0 and the name stays null, so the
                // mine_task_ex path is taken with ex 0.
                if (task != null) {
                    // read task.status
                    taskStatus = task.getStatus();
                    // read task.taskName
                    taskTaskName = task.getTaskName();
                }


                // status 3 shows the experience as consumption
                taskStatusFinished = (taskStatus) == (3);
            // The branch bit lets the block below format only the string that will be shown. For
            // example, status 3 sets 0x8 and skips the mine_task_ex lookup.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskStatusFinished) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Mask 0xc matches whichever branch bit was just set, so this block runs whenever the 0x3
        // block did.
        if ((dirtyFlags & 0xcL) != 0) {


            if (task != null) {
                // read task.ex
                taskEx = task.getEx();
            }
            if ((dirtyFlags & 0x8L) != 0) {

                    // Example: status 3 with ex 20 formats mine_task_ex_consumption with 20, while
                    // status 1 with ex 20 formats mine_task_ex with 20.
                    tvExperienceConsumptionText = tvExperience.getResources().getString(R.string.mine_task_ex_consumption, taskEx);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                    tvExperienceExText = tvExperience.getResources().getString(R.string.mine_task_ex, taskEx);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the string built for the chosen branch is non-null, and the ternary picks
                // that one.
                tvExperienceText = ((taskStatusFinished) ? (tvExperienceConsumptionText) : (tvExperienceExText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, tvExperienceText);
            // The raw status number is passed on, and setTaskStatus decides how tvFinish looks for
            // each status.
            com.zx.box.mine.util.TextViewBindingAdapter.setTaskStatus(this.tvFinish, taskStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskTaskName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: task
        0x2L: invalidate all
        0x4L: task.status != 3
        0x8L: task.status == 3
    */
}
