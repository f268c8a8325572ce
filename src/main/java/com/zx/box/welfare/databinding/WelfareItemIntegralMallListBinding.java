/*
 * Holds direct references to the seven views of the welfare_item_integral_mall_list layout and the
 * IntegralMallVo they show. The static inflate and bind methods build an instance from that layout
 * through ViewDataBinding. Callers then pass an item to setData, which a subclass implements to
 * mark the binding dirty and refresh the views; getData only reads the stored field back.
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

import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.IntegralMallVo;

public abstract class WelfareItemIntegralMallListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clIntegral;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public IntegralMallVo mData;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable fields to track for change events.
   */
  public WelfareItemIntegralMallListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clIntegral, ImageView ivPic, ImageView ivType,
      TextView tvContent, TextView tvIntegral, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntegral = clIntegral;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind rather than writing the
   * views at once.
   */
  public abstract void setData(@Nullable IntegralMallVo data);

  @Nullable
  public IntegralMallVo getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemIntegralMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemIntegralMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflates under root and attaches to it only when attachToRoot is true,
    // following LayoutInflater's rules.
    return ViewDataBinding.<WelfareItemIntegralMallListBinding>inflateInternal(inflater, R.layout.welfare_item_integral_mall_list, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareItemIntegralMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemIntegralMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<WelfareItemIntegralMallListBinding>inflateInternal(inflater, R.layout.welfare_item_integral_mall_list, null, false, component);
  }

  public static WelfareItemIntegralMallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemIntegralMallListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout id; the view should be
    // the root of that layout.
    return (WelfareItemIntegralMallListBinding)bind(component, view, R.layout.welfare_item_integral_mall_list);
  }
}
