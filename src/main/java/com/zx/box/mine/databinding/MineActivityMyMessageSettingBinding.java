/*
 * Declares the views of a settings screen as public final fields: six ConstraintLayout rows, six
 * Switch toggles, a TitleBar and a TextView. Callers get an instance through inflate or bind. Both
 * go through ViewDataBinding with the mine_activity_my_message_setting layout and return this
 * type. The fields are set once in the constructor and never reassigned. No variables are
 * declared, so the binding only gives typed access to views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityMyMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCloudDeviceError;

  @NonNull
  public final ConstraintLayout layoutCloudDeviceWarning;

  @NonNull
  public final ConstraintLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ConstraintLayout layoutSystem;

  @NonNull
  public final Switch swCloudDeviceError;

  @NonNull
  public final Switch swCloudDeviceWarning;

  @NonNull
  public final Switch swFollow;

  @NonNull
  public final Switch swLike;

  @NonNull
  public final Switch swReply;

  @NonNull
  public final Switch swSystem;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tbNavTip;

  /**
   * Parameters come in alphabetical order of field name, not screen order. A subclass passing
   * views by position must keep this exact sequence. Swapping two ConstraintLayouts or two
   * Switches still compiles but puts views in the wrong fields.
   */
  public MineActivityMyMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutCloudDeviceError,
      ConstraintLayout layoutCloudDeviceWarning, ConstraintLayout layoutFollow,
      ConstraintLayout layoutLike, ConstraintLayout layoutReply, ConstraintLayout layoutSystem,
      Switch swCloudDeviceError, Switch swCloudDeviceWarning, Switch swFollow, Switch swLike,
      Switch swReply, Switch swSystem, TitleBar tbNav, TextView tbNavTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCloudDeviceError = layoutCloudDeviceError;
    this.layoutCloudDeviceWarning = layoutCloudDeviceWarning;
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutReply = layoutReply;
    this.layoutSystem = layoutSystem;
    this.swCloudDeviceError = swCloudDeviceError;
    this.swCloudDeviceWarning = swCloudDeviceWarning;
    this.swFollow = swFollow;
    this.swLike = swLike;
    this.swReply = swReply;
    this.swSystem = swSystem;
    this.tbNav = tbNav;
    this.tbNavTip = tbNavTip;
  }

  /**
   * Uses DataBindingUtil's default component. When root is given, it supplies layout parameters,
   * and the new tree is added to it only if attachToRoot is true.
   */
  @NonNull
  public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageSettingBinding>inflateInternal(inflater, R.layout.mine_activity_my_message_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until it is added somewhere.
   */
  @NonNull
  public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageSettingBinding>inflateInternal(inflater, R.layout.mine_activity_my_message_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * mine_activity_my_message_setting.
   */
  public static MineActivityMyMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityMyMessageSettingBinding)bind(component, view, R.layout.mine_activity_my_message_setting);
  }
}
