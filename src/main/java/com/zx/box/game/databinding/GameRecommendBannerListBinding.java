/*
 * Declares the typed handle for a layout whose only referenced view is a Banner, with no bindable
 * variables. Its static inflate and bind methods pass the game_recommend_banner_list layout id to
 * the data binding library and return the concrete subclass it creates, so callers reach the
 * banner through vpBanner.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zx.box.game.R;

public abstract class GameRecommendBannerListBinding extends ViewDataBinding {
  @NonNull
  public final Banner vpBanner;

  /**
   * Receives the banner already located by the subclass and keeps it in a final field.
   */
  public GameRecommendBannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static GameRecommendBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameRecommendBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameRecommendBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameRecommendBannerListBinding>inflateInternal(inflater, R.layout.game_recommend_banner_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameRecommendBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are ignored until it is attached.
    return ViewDataBinding.<GameRecommendBannerListBinding>inflateInternal(inflater, R.layout.game_recommend_banner_list, null, false, component);
  }

  public static GameRecommendBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameRecommendBannerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (GameRecommendBannerListBinding)bind(component, view, R.layout.game_recommend_banner_list);
  }
}
