/*
 * Holds typed references to the views of the mine_activity_setting_safe layout and declares no
 * bindable variables. The constructor stores the views a concrete subclass found in the inflated
 * hierarchy. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or
 * bind for that single layout, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.widget.PersonInfoItemView;

public abstract class MineActivitySettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final PersonInfoItemView onlineDevicesManager;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final PersonInfoItemView viewBindPhone;

  @NonNull
  public final PersonInfoItemView viewCertification;

  @NonNull
  public final PersonInfoItemView viewDestroyAccount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PersonInfoItemView viewPasswordUpdate;

  /**
   * Each view argument must come from the inflated mine_activity_setting_safe hierarchy and is
   * stored once in a final field; _localFieldCount goes straight to ViewDataBinding.
   */
  public MineActivitySettingSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonInfoItemView onlineDevicesManager, TitleBar tbNav,
      PersonInfoItemView viewBindPhone, PersonInfoItemView viewCertification,
      PersonInfoItemView viewDestroyAccount, View viewLine,
      PersonInfoItemView viewPasswordUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineDevicesManager = onlineDevicesManager;
    this.tbNav = tbNav;
    this.viewBindPhone = viewBindPhone;
    this.viewCertification = viewCertification;
    this.viewDestroyAccount = viewDestroyAccount;
    this.viewLine = viewLine;
    this.viewPasswordUpdate = viewPasswordUpdate;
  }

  @NonNull
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so any adapters supplied through it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_setting_safe and wraps it; the hierarchy is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MineActivitySettingSafeBinding>inflateInternal(inflater, R.layout.mine_activity_setting_safe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the returned root detached for the caller
    // to place.
    return ViewDataBinding.<MineActivitySettingSafeBinding>inflateInternal(inflater, R.layout.mine_activity_setting_safe, null, false, component);
  }

  public static MineActivitySettingSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when that view was inflated from
    // mine_activity_setting_safe.
    return (MineActivitySettingSafeBinding)bind(component, view, R.layout.mine_activity_setting_safe);
  }
}
