/*
 * Abstract binding for the game_activity_game_detail layout, exposing the app bar, collapsing
 * toolbar, tab layout, title bar, ViewPager2, two plain views and the bindings of the included
 * banner and download sections. All of these are fixed in the constructor. It also carries one
 * bindable variable, the GameDetailViewModel, whose setter is left to the subclass so it can mark
 * bindings dirty; the getter reads the stored field directly. Static inflate and bind overloads
 * default the binding component and pass this layout's resource id to ViewDataBinding.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout layoutAppbar;

  @NonNull
  public final GameLayoutDetailBannerBinding layoutBanner;

  @NonNull
  public final GameLayoutDetailDownloadBinding layoutDownload;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  public GameDetailViewModel mViewModel;

  public GameActivityGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout layoutAppbar,
      GameLayoutDetailBannerBinding layoutBanner, GameLayoutDetailDownloadBinding layoutDownload,
      CollapsingToolbarLayout layoutToolbar, TabLayout tabLayout, TitleBar tbNav, View viewBg,
      View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppbar = layoutAppbar;
    this.layoutBanner = layoutBanner;
    this.layoutDownload = layoutDownload;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.tbNav = tbNav;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  /**
   * The shown subclass stores the model, sets its dirty bit and schedules a rebind; assigning
   * mViewModel directly runs none of that.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout parameters without
    // being added to it.
    return ViewDataBinding.<GameActivityGameDetailBinding>inflateInternal(inflater, R.layout.game_activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityGameDetailBinding>inflateInternal(inflater, R.layout.game_activity_game_detail, null, false, component);
  }

  public static GameActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (GameActivityGameDetailBinding)bind(component, view, R.layout.game_activity_game_detail);
  }
}
