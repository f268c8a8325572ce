/*
 * Gives typed access to the banner layout's container and its two video views, along with a
 * nullable view-model slot. Callers get an instance through the static inflate or bind methods.
 * Each of these ends in the data-binding library's inflateInternal or bind, using the
 * game_layout_detail_banner resource. The overloads without a component argument supply
 * DataBindingUtil's default component. Concrete subclasses decide what setViewModel does with the
 * model it receives.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.DetailVideoView;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

@SuppressWarnings("unused")
public abstract class GameLayoutDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final DetailVideoView ivBanner;

  @NonNull
  public final GameVideoView ivBanner1;

  /**
   * Holds whatever setViewModel stored last; getViewModel returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and keeps them in final fields;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public GameLayoutDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, DetailVideoView ivBanner, GameVideoView ivBanner1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the inflater uses the parent only for layout params and
   * does not add the view to it.
   */
  @NonNull
  public static GameLayoutDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDetailBannerBinding>inflateInternal(inflater, R.layout.game_layout_detail_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDetailBannerBinding>inflateInternal(inflater, R.layout.game_layout_detail_banner, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view from the banner layout, using the default component instead of
   * inflating a new one.
   */
  public static GameLayoutDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDetailBannerBinding)bind(component, view, R.layout.game_layout_detail_banner);
  }
}
