/*
 * Declares the typed binding for the game_item_banner_list layout, exposing a background view and
 * the ViewPager2 that pages the banners. It has no bindable variable, so callers work only with
 * the view fields. The inflate and bind helpers resolve R.layout.game_item_banner_list through the
 * data binding library, and the shorter forms fill in the default binding component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.game.R;

public abstract class GameItemBannerListBinding extends ViewDataBinding {
  @NonNull
  public final View viewBg;

  /**
   * Callers supply the pager's adapter; the binding itself sets nothing on this view.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  public GameItemBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBg, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static GameItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameItemBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemBannerListBinding>inflateInternal(inflater, R.layout.game_item_banner_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and no parent layout params are applied
    // to its root.
    return ViewDataBinding.<GameItemBannerListBinding>inflateInternal(inflater, R.layout.game_item_banner_list, null, false, component);
  }

  @Deprecated
  public static GameItemBannerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemBannerListBinding)bind(component, view, R.layout.game_item_banner_list);
  }
}
