/*
 * Gives typed access to the mine_item_daily_task layout's three views, tvTitle, tvExperience and
 * the tvFinish button, plus a bindable VipTaskInfoVoItem. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. When no component is given, the
 * default binding component is used. MineItemDailyTaskBindingImpl implements setTask and fills the
 * three views from the task.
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
import com.zx.box.mine.model.VipTaskInfoVoItem;

public abstract class MineItemDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvExperience;

  @NonNull
  public final CommonButtonView tvFinish;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getTask returns this field, and setTask assigns it before requesting a rebind. While it is
   * null, the row shows zero experience and no title.
   */
  @Bindable
  public VipTaskInfoVoItem mTask;

  public MineItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvExperience, CommonButtonView tvFinish, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExperience = tvExperience;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  public abstract void setTask(@Nullable VipTaskInfoVoItem task);

  @Nullable
  public VipTaskInfoVoItem getTask() {
    return mTask;
  }

  @NonNull
  public static MineItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemDailyTaskBinding>inflateInternal(inflater, R.layout.mine_item_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the XML root's layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<MineItemDailyTaskBinding>inflateInternal(inflater, R.layout.mine_item_daily_task, null, false, component);
  }

  public static MineItemDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated mine_item_daily_task layout, because the binding made
    // for that layout id is cast to this type.
    return (MineItemDailyTaskBinding)bind(component, view, R.layout.mine_item_daily_task);
  }
}
