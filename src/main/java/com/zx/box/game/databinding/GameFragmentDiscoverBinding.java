/*
 * Exposes the four views of the game_fragment_discover layout: a banner, its indicator and two
 * plain views. It provides inflate and bind entry points and declares no data variables, so it
 * does nothing beyond view lookup.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.banner.MBanner;
import com.zx.box.common.banner.MIndicator;
import com.zx.box.game.R;

public abstract class GameFragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final MBanner banner;

  @NonNull
  public final MIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final View viewBlock;

  /**
   * The four views arrive already located in the inflated tree and are stored unchanged;
   * _localFieldCount goes straight to the base class.
   */
  public GameFragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBanner banner, MIndicator indicator, View line, View viewBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.line = line;
    this.viewBlock = viewBlock;
  }

  @NonNull
  public static GameFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms fall back to the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the library with this layout's id. With root null and attachToRoot
    // false, the resulting tree stays detached.
    return ViewDataBinding.<GameFragmentDiscoverBinding>inflateInternal(inflater, R.layout.game_fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentDiscoverBinding>inflateInternal(inflater, R.layout.game_fragment_discover, null, false, component);
  }

  public static GameFragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from game_fragment_discover, because the cast assumes the
    // library returns the binding for that layout.
    return (GameFragmentDiscoverBinding)bind(component, view, R.layout.game_fragment_discover);
  }
}
