/*
 * Typed view holder for the mine_item_grow_record layout, one row of a growth or experience record
 * list. The static inflate and bind factories pass that layout id to ViewDataBinding, which builds
 * the concrete subclass. The result exposes three text views plus one bindable UserLevelRecordVo.
 * Callers inflate or bind, then pass a record to setItem. getItem returns the value last stored in
 * mItem.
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

import com.zx.box.mine.R;
import com.zx.box.mine.model.UserLevelRecordVo;

public abstract class MineItemGrowRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public UserLevelRecordVo mItem;

  /**
   * _localFieldCount counts the observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  public MineItemGrowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNum, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the record, marks it dirty and schedules a rebind, so the text views
   * change later when bindings run.
   */
  public abstract void setItem(@Nullable UserLevelRecordVo item);

  @Nullable
  public UserLevelRecordVo getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component and inflates without a parent.
   */
  @NonNull
  public static MineItemGrowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<MineItemGrowRecordBinding>inflateInternal(inflater, R.layout.mine_item_grow_record, null, false, component);
  }

  @NonNull
  public static MineItemGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<MineItemGrowRecordBinding>inflateInternal(inflater, R.layout.mine_item_grow_record, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated mine_item_grow_record layout.
   */
  public static MineItemGrowRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemGrowRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemGrowRecordBinding)bind(component, view, R.layout.mine_item_grow_record);
  }
}
