/*
 * Binds one row of the mine_item_pop_phone_model layout: it exposes the row's ShapeView background
 * and TextView, and holds one bindable PhoneModelVo in mData. Every static inflate overload passes
 * the layout id to inflateInternal, and supplies DataBindingUtil's default component when the
 * caller gives none. bind wraps a view that was already inflated from the same layout. Subclasses
 * must implement setData so that it stores the value in mData, because getData and each later
 * rebind read that field.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.bean.PhoneModelVo;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class MineItemPopPhoneModelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tv;

  /**
   * Holds the row's data and stays null until setData runs; rebinds read this field, not a copy.
   */
  @Bindable
  public PhoneModelVo mData;

  public MineItemPopPhoneModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView svBg, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svBg = svBg;
    this.tv = tv;
  }

  public abstract void setData(@Nullable PhoneModelVo data);

  @Nullable
  public PhoneModelVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the call builds, so the cast to this type holds only for
    // mine_item_pop_phone_model.
    return ViewDataBinding.<MineItemPopPhoneModelBinding>inflateInternal(inflater, R.layout.mine_item_pop_phone_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MineItemPopPhoneModelBinding>inflateInternal(inflater, R.layout.mine_item_pop_phone_model, null, false, component);
  }

  public static MineItemPopPhoneModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemPopPhoneModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from mine_item_pop_phone_model; any other layout makes the
    // cast fail.
    return (MineItemPopPhoneModelBinding)bind(component, view, R.layout.mine_item_pop_phone_model);
  }
}
