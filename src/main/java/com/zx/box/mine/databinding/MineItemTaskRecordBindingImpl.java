/*
 * Fills the task record row from a VipTaskRecordVoItem: the title from the task name, the time
 * from the creation time, and the points line formatted through the mine_vip_points_add string.
 * mDirtyFlags uses bit 0x1 for a new task and bit 0x2 for a full invalidation. setTask and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings takes and
 * clears the flags before writing the views.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.VipTaskRecordVoItem;

public class MineItemTaskRecordBindingImpl extends MineItemTaskRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first binding pass.
   */
  private long mDirtyFlags = -1L;

  public MineItemTaskRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of view slots the layout is scanned into, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MineItemTaskRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views come back by index: 1 is the title, 2 the time and 3 the points text, with 0 the
    // root.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the view lookup relied on, for the root and each named view.
    this.mboundView0.setTag(null);
    this.tvEx.setTag(null);
    this.tvTaskTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all three texts even if no task is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    if (BR.task == variableId) {
      setTask((VipTaskRecordVoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTask(@Nullable VipTaskRecordVoItem Task) {
    this.mTask = Task;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.task);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a setTask arriving mid-pass sets a fresh
    // bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VipTaskRecordVoItem task = mTask;
    String tvexAndroidStringMineVipPointsAddTaskEx = null;
    String taskCreateTime = null;
    String taskTaskName = null;
    int taskTaskEx = 0;
    String taskCreateTimeText = null;
    String taskTaskNameText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (task != null) {
        taskCreateTime = task.getCreateTime();
        taskTaskName = task.getTaskName();
        taskTaskEx = task.getEx();
      }
      // a missing value is shown as the text "null"
      taskCreateTimeText = String.valueOf(taskCreateTime);
      taskTaskNameText = String.valueOf(taskTaskName);
      // The points number is the format argument: for example getEx returning 5 formats the string
      // with 5, and a null task formats it with 0.
      tvexAndroidStringMineVipPointsAddTaskEx = tvEx.getResources().getString(R.string.mine_vip_points_add, Integer.valueOf(taskTaskEx));
    }
    // Both the task bit 0x1 and the invalidation bit 0x2 pass the 0x3 mask, so either one rewrites
    // all three texts.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvEx, tvexAndroidStringMineVipPointsAddTaskEx);
      TextViewBindingAdapter.setText(this.tvTaskTime, taskCreateTimeText);
      TextViewBindingAdapter.setText(this.tvTitle, taskTaskNameText);
    }
  }
}
