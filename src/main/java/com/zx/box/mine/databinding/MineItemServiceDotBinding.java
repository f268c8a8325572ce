/*
 * Exposes the service-entry row layout as a typed holder of four views (icon, trailing arrow, name
 * and tip) plus the MineServiceVo they display. The subclass implements setItem and turns the item
 * into view state; getItem only returns the stored field. The static bind and inflate overloads
 * all end in ViewDataBinding.bind or inflateInternal with the mine_item_service_dot layout. Those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.MineServiceVo;

public abstract class MineItemServiceDotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The subclass shows or hides this view from the item's enable flag.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives the item's hint text; the subclass shows it only when the user is certificated and
   * the item's action is 17.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * Last item given to setItem, null until one is set; reading it triggers no view update.
   */
  @Bindable
  public MineServiceVo mItem;

  public MineItemServiceDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ImageView ivRight, AppCompatTextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the item and schedule a rebind; the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable MineServiceVo item);

  @Nullable
  public MineServiceVo getItem() {
    return mItem;
  }

  public static MineItemServiceDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemServiceDotBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemServiceDotBinding)bind(component, view, R.layout.mine_item_service_dot);
  }

  @NonNull
  public static MineItemServiceDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemServiceDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemServiceDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemServiceDotBinding)inflateInternal(inflater, R.layout.mine_item_service_dot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemServiceDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back unattached and without a parent's layout params.
    return (MineItemServiceDotBinding)inflateInternal(inflater, R.layout.mine_item_service_dot, null, false, component);
  }
}
