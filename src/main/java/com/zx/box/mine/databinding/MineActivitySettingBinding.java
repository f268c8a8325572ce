/*
 * Holds typed references to the views of the mine_activity_setting layout plus two bindable
 * variables, a build-config helper and an upgrade view model. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind for that one layout, and the overloads
 * without a component fill in DataBindingUtil's default component. A concrete subclass passes in
 * the views it found in the inflated hierarchy and implements the two setters that store the
 * variables and decide whether a rebind follows. The getters only return the stored fields.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.base.utils.BuildConfigHelper;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpGradeViewModel;
import com.zx.box.mine.widget.PersonInfoItemView;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvFilings;

  @NonNull
  public final TextView tvViewUpdate;

  @NonNull
  public final AppCompatTextView tvViewUpdateTag;

  @NonNull
  public final PersonInfoItemView viewClear;

  @NonNull
  public final PersonInfoItemView viewCommunity;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final TextView viewLogout;

  @NonNull
  public final PersonInfoItemView viewPrivate;

  @NonNull
  public final PersonInfoItemView viewReportLog;

  @NonNull
  public final PersonInfoItemView viewSecurity;

  @NonNull
  public final PersonInfoItemView viewService;

  @NonNull
  public final ConstraintLayout viewUpdate;

  /**
   * Written by setConfig; in MineActivitySettingBindingImpl that setter only stores it, so
   * replacing it alone triggers no view refresh.
   */
  @Bindable
  public BuildConfigHelper mConfig;

  /**
   * Supplies the LiveData whose Boolean value MineActivitySettingBindingImpl passes to the update
   * dot's visibility adapter.
   */
  @Bindable
  public UpGradeViewModel mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; each view argument must
   * already come from the inflated layout and is stored once in its final field.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tbNav, TextView tvFilings, TextView tvViewUpdate,
      AppCompatTextView tvViewUpdateTag, PersonInfoItemView viewClear,
      PersonInfoItemView viewCommunity, View viewLine, View viewLine1, TextView viewLogout,
      PersonInfoItemView viewPrivate, PersonInfoItemView viewReportLog,
      PersonInfoItemView viewSecurity, PersonInfoItemView viewService,
      ConstraintLayout viewUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvFilings = tvFilings;
    this.tvViewUpdate = tvViewUpdate;
    this.tvViewUpdateTag = tvViewUpdateTag;
    this.viewClear = viewClear;
    this.viewCommunity = viewCommunity;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLogout = viewLogout;
    this.viewPrivate = viewPrivate;
    this.viewReportLog = viewReportLog;
    this.viewSecurity = viewSecurity;
    this.viewService = viewService;
    this.viewUpdate = viewUpdate;
  }

  public abstract void setConfig(@Nullable BuildConfigHelper config);

  @Nullable
  public BuildConfigHelper getConfig() {
    return mConfig;
  }

  public abstract void setData(@Nullable UpGradeViewModel data);

  @Nullable
  public UpGradeViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, so binding
    // adapters supplied through that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_setting and wraps it in its binding; when attachToRoot is true the
    // new hierarchy is also added to root.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast only holds when that view came from
    // mine_activity_setting.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
