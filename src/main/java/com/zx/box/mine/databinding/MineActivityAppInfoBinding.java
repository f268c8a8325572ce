/*
 * Abstract binding for the mine_activity_app_info screen. It exposes two buttons, a title bar and
 * thirteen text views as public final fields, plus a bindable ObservableBoolean. The views arrive
 * through the constructor, so the subclass decides which inflated view lands in which field. The
 * static bind and inflate methods tie the class to the mine_activity_app_info layout and cast what
 * the ViewDataBinding helpers return. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public abstract class MineActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActive1;

  @NonNull
  public final Button btnActive2;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClid;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvServiceUrl;

  /**
   * Stays null until setVisible runs. getVisible returns whatever was last set, including null.
   */
  @Bindable
  public ObservableBoolean mVisible;

  /**
   * Arguments are assigned by position. All thirteen text views share one type, so passing them
   * out of order would compile and silently fill the wrong fields.
   */
  public MineActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActive1, Button btnActive2, TitleBar tb, TextView tvAndroidId,
      TextView tvAndroidVersion, TextView tvAppVersion, TextView tvAppVersionName, TextView tvBrand,
      TextView tvBuildType, TextView tvChannel, TextView tvClid, TextView tvCpu, TextView tvImei,
      TextView tvModel, TextView tvOaid, TextView tvServiceUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive1 = btnActive1;
    this.btnActive2 = btnActive2;
    this.tb = tb;
    this.tvAndroidId = tvAndroidId;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionName = tvAppVersionName;
    this.tvBrand = tvBrand;
    this.tvBuildType = tvBuildType;
    this.tvChannel = tvChannel;
    this.tvClid = tvClid;
    this.tvCpu = tvCpu;
    this.tvImei = tvImei;
    this.tvModel = tvModel;
    this.tvOaid = tvOaid;
    this.tvServiceUrl = tvServiceUrl;
  }

  /**
   * An implementation registers the observable so that later changes to its value trigger a
   * rebind.
   */
  public abstract void setVisible(@Nullable ObservableBoolean visible);

  @Nullable
  public ObservableBoolean getVisible() {
    return mVisible;
  }

  public static MineActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAppInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of mine_activity_app_info for the cast to hold.
    return (MineActivityAppInfoBinding)bind(component, view, R.layout.mine_activity_app_info);
  }

  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so layout parameters come from root when one
    // is given.
    return (MineActivityAppInfoBinding)inflateInternal(inflater, R.layout.mine_activity_app_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineActivityAppInfoBinding)inflateInternal(inflater, R.layout.mine_activity_app_info, null, false, component);
  }
}
