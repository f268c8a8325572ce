/*
 * Declares the view handles and the IntegralMallVo variable for the integral mall item layout,
 * plus static inflate and bind factories. The factories go through inflateInternal or bind with
 * R.layout.welfare_item_integral_mall, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setData and the view
 * updates, and getData returns the stored field as it stands.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.IntegralMallVo;

public abstract class WelfareItemIntegralMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass's executeBindings; stays null until setData is called.
   */
  @Bindable
  public IntegralMallVo mData;

  /**
   * The subclass passes these views in this order from its binding array; the base only stores
   * them.
   */
  public WelfareItemIntegralMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ShapeView svBg, TextView tvIntegral, TextView tvNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.svBg = svBg;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WelfareItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding class.
    return ViewDataBinding.<WelfareItemIntegralMallBinding>inflateInternal(inflater, R.layout.welfare_item_integral_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<WelfareItemIntegralMallBinding>inflateInternal(inflater, R.layout.welfare_item_integral_mall, null, false, component);
  }

  public static WelfareItemIntegralMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemIntegralMallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated welfare_item_integral_mall, since the result is cast to
    // this type.
    return (WelfareItemIntegralMallBinding)bind(component, view, R.layout.welfare_item_integral_mall);
  }

  @Nullable
  public IntegralMallVo getData() {
    return mData;
  }

  /**
   * An implementation must mark data dirty and request a rebind, or the views keep their old
   * values.
   */
  public abstract void setData(@Nullable IntegralMallVo Data);
}
