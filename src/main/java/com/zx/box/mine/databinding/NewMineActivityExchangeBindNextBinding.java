/*
 * Gives typed access to the views of the new_mine_activity_exchange_bind_next layout: a logo, a
 * rebind container, a title bar and four text views. It also holds a MineBaseViewModel for the
 * layout to read, and a concrete subclass stores it through setViewModel. Each bind and inflate
 * overload ends in the library's bind or inflateInternal with that layout, and those without a
 * component use DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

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

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

public abstract class NewMineActivityExchangeBindNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeRelativeLayout llRebind;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAddTips;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  public MineBaseViewModel mViewModel;

  /**
   * All seven views arrive already located from the inflated layout; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public NewMineActivityExchangeBindNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, ShapeRelativeLayout llRebind, TitleBar tbNav,
      TextView tvAddTips, TextView tvExchange, TextView tvPhone, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llRebind = llRebind;
    this.tbNav = tbNav;
    this.tvAddTips = tvAddTips;
    this.tvExchange = tvExchange;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable MineBaseViewModel viewModel);

  @Nullable
  public MineBaseViewModel getViewModel() {
    return mViewModel;
  }

  public static NewMineActivityExchangeBindNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMineActivityExchangeBindNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from new_mine_activity_exchange_bind_next.
    return (NewMineActivityExchangeBindNextBinding)bind(component, view, R.layout.new_mine_activity_exchange_bind_next);
  }

  @NonNull
  public static NewMineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component-supplied binding adapters come
    // from that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewMineActivityExchangeBindNextBinding)inflateInternal(inflater, R.layout.new_mine_activity_exchange_bind_next, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewMineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a parentless root view for the caller to attach.
    return (NewMineActivityExchangeBindNextBinding)inflateInternal(inflater, R.layout.new_mine_activity_exchange_bind_next, null, false, component);
  }
}
