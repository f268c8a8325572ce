/*
 * Gives typed access to the three text views of the task record row layout and holds the bound
 * task item, while a concrete subclass stores the task and fills the texts. Every bind and inflate
 * overload ends in the library's bind or inflateInternal with the layout mine_item_task_record.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.VipTaskRecordVoItem;

public abstract class MineItemTaskRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEx;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setTask in the subclass, and read back by getTask and by the binding pass that
   * fills the texts.
   */
  @Bindable
  public VipTaskRecordVoItem mTask;

  /**
   * The views arrive already located from the inflated layout; _localFieldCount is how many
   * observable fields the base class tracks for this binding.
   */
  public MineItemTaskRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEx, TextView tvTaskTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEx = tvEx;
    this.tvTaskTime = tvTaskTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setTask(@Nullable VipTaskRecordVoItem task);

  @Nullable
  public VipTaskRecordVoItem getTask() {
    return mTask;
  }

  public static MineItemTaskRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemTaskRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from mine_item_task_record.
    return (MineItemTaskRecordBinding)bind(component, view, R.layout.mine_item_task_record);
  }

  @NonNull
  public static MineItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemTaskRecordBinding)inflateInternal(inflater, R.layout.mine_item_task_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a hierarchy.
    return (MineItemTaskRecordBinding)inflateInternal(inflater, R.layout.mine_item_task_record, null, false, component);
  }
}
