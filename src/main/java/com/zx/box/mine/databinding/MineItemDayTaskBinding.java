/*
 * Gives typed access to the mine_item_day_task layout's four views, tvTitle, tvExperience, tvScore
 * and the tvFinish button, plus a bindable TaskVo. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with this layout id. When the caller passes no
 * component, the default binding component is filled in. MineItemDayTaskBindingImpl implements
 * setTask and formats the task's experience and score into the text views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.TaskVo;

public abstract class MineItemDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvExperience;

  @NonNull
  public final CommonButtonView tvFinish;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getTask returns this field unchanged, and setTask assigns it before scheduling a rebind. While
   * it is null, the row shows zero experience and score.
   */
  @Bindable
  public TaskVo mTask;

  public MineItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvExperience, CommonButtonView tvFinish, AppCompatTextView tvScore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExperience = tvExperience;
    this.tvFinish = tvFinish;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  public abstract void setTask(@Nullable TaskVo task);

  @Nullable
  public TaskVo getTask() {
    return mTask;
  }

  @NonNull
  public static MineItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the row takes layout params from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemDayTaskBinding>inflateInternal(inflater, R.layout.mine_item_day_task, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params yet.
    return ViewDataBinding.<MineItemDayTaskBinding>inflateInternal(inflater, R.layout.mine_item_day_task, null, false, component);
  }

  public static MineItemDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated mine_item_day_task layout, because the binding created
    // for that layout id is cast to this type.
    return (MineItemDayTaskBinding)bind(component, view, R.layout.mine_item_day_task);
  }
}
