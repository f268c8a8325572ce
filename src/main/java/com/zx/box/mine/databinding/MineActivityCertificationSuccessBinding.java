/*
 * Gives typed access to the views of the mine_activity_certification_success layout, whose only
 * exposed view is the title bar. Callers get an instance from the static inflate or bind methods.
 * Each of these ends in the data binding library with this layout's resource id and either the
 * default component or a supplied one. The concrete subclass then fills tbNav through the
 * constructor.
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

public abstract class MineActivityCertificationSuccessBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it refers to the same title bar view for
   * the whole life of the binding.
   */
  @NonNull
  public final TitleBar tbNav;

  public MineActivityCertificationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
  }

  public static MineActivityCertificationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCertificationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_certification_success, because
    // bind looks up the binding for that layout id.
    return (MineActivityCertificationSuccessBinding)bind(component, view, R.layout.mine_activity_certification_success);
  }

  @Deprecated
  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityCertificationSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_certification_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is not added to any
    // view group and the caller must place it, for example with setContentView.
    return (MineActivityCertificationSuccessBinding)ViewDataBinding.<MineActivityCertificationSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_certification_success, null, false, component);
  }
}
