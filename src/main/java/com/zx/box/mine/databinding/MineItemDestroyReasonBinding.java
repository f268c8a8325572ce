/*
 * Gives typed access to the mine_item_destroy_reason layout: one RadioButton, rbReasonOther, plus
 * a bindable LogoutReasonVo held in mData. Each inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with this layout id. When none is passed, the default
 * binding component is filled in. setData is left for a subclass to implement.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.LogoutReasonVo;

public abstract class MineItemDestroyReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReasonOther;

  /**
   * getData returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  public LogoutReasonVo mData;

  public MineItemDestroyReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbReasonOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReasonOther = rbReasonOther;
  }

  public abstract void setData(@Nullable LogoutReasonVo data);

  @Nullable
  public LogoutReasonVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemDestroyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row stays out of root while still taking its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemDestroyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemDestroyReasonBinding>inflateInternal(inflater, R.layout.mine_item_destroy_reason, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemDestroyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemDestroyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params yet.
    return ViewDataBinding.<MineItemDestroyReasonBinding>inflateInternal(inflater, R.layout.mine_item_destroy_reason, null, false, component);
  }

  public static MineItemDestroyReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemDestroyReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated mine_item_destroy_reason layout, because the binding
    // made for that layout id is cast to this type.
    return (MineItemDestroyReasonBinding)bind(component, view, R.layout.mine_item_destroy_reason);
  }
}
