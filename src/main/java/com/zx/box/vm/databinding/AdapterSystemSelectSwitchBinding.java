/*
 * Declares the binding base for the adapter_system_select_switch row layout. It exposes the root
 * ConstraintLayout and the content TextView, and holds the row's SystemOsVo and an Integer type as
 * bindable variables. Every static inflate and bind overload passes that layout id to
 * ViewDataBinding, using DataBindingUtil's default component when the caller gives none.
 * Subclasses implement the setters and decide when the views refresh.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.SystemOsVo;
import com.zx.box.vm.R;

public abstract class AdapterSystemSelectSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  @Bindable
  public SystemOsVo mData;

  @Bindable
  public Integer mType;

  /**
   * Takes views already located by the concrete subclass; _localFieldCount tells the base class
   * how many observable slots it must keep listeners for.
   */
  public AdapterSystemSelectSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.content = content;
  }

  /**
   * Abstract so that the concrete class can mark dirty state and schedule a rebind as well as
   * store the value.
   */
  public abstract void setData(@Nullable SystemOsVo Data);

  @Nullable
  public SystemOsVo getData() {
    return mData;
  }

  public abstract void setType(@Nullable Integer Type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemSelectSwitchBinding>inflateInternal(inflater, R.layout.adapter_system_select_switch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemSelectSwitchBinding>inflateInternal(inflater, R.layout.adapter_system_select_switch, root, attachToRoot, component);
  }

  public static AdapterSystemSelectSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemSelectSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from adapter_system_select_switch, since
    // the layout id selects the matching binding class.
    return (AdapterSystemSelectSwitchBinding)bind(component, view, R.layout.adapter_system_select_switch);
  }
}
