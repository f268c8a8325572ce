/*
 * Holds typed references to the three views of a settings screen: a row container, a Switch and a
 * TitleBar. The fields are final and set once by the constructor, which a subclass calls with
 * views found in the layout. inflate builds a new tree from
 * mine_activity_my_system_message_setting, and bind wraps a tree already inflated from that
 * layout. The overloads without a component use DataBindingUtil's default one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityMySystemMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSystem;

  @NonNull
  public final Switch swSystem;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Parameters follow field-name order: layoutSystem, swSystem, tbNav. The subclass must pass its
   * slots in this order.
   */
  public MineActivityMySystemMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutSystem, Switch swSystem, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSystem = layoutSystem;
    this.swSystem = swSystem;
    this.tbNav = tbNav;
  }

  /**
   * With attachToRoot true, the returned binding's root is already a child of root. With false,
   * root only provides layout parameters.
   */
  @NonNull
  public static MineActivityMySystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMySystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMySystemMessageSettingBinding>inflateInternal(inflater, R.layout.mine_activity_my_system_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMySystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMySystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMySystemMessageSettingBinding>inflateInternal(inflater, R.layout.mine_activity_my_system_message_setting, null, false, component);
  }

  public static MineActivityMySystemMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to this layout; the component is passed on unchanged.
   */
  @Deprecated
  public static MineActivityMySystemMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityMySystemMessageSettingBinding)bind(component, view, R.layout.mine_activity_my_system_message_setting);
  }
}
