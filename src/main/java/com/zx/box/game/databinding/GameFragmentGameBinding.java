/*
 * Gives typed access to a layout holding a welfare image, a nested scroll view and three included
 * sub-layouts. Each sub-layout is exposed as its own binding object rather than as a view. As in
 * the other base bindings, every inflate and bind overload ends in a deprecated form, which passes
 * the fixed layout id and a component to the data-binding library. The library then creates the
 * concrete subclass. No bindable variable is declared, so callers work with the views and the
 * nested bindings directly.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;

public abstract class GameFragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWelfare;

  /**
   * An included layout appears as a child binding; its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final GameLayoutBannerBinding layoutBanner;

  @NonNull
  public final GameLayoutFindGameBinding layoutFindGame;

  @NonNull
  public final GameLayoutHotGameBinding layoutHotGame;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The concrete subclass passes 3 as _localFieldCount, one for each included binding.
   */
  public GameFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWelfare, GameLayoutBannerBinding layoutBanner,
      GameLayoutFindGameBinding layoutFindGame, GameLayoutHotGameBinding layoutHotGame,
      NestedScrollView nsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelfare = ivWelfare;
    this.layoutBanner = layoutBanner;
    this.layoutFindGame = layoutFindGame;
    this.layoutHotGame = layoutHotGame;
    this.nsv = nsv;
  }

  @NonNull
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree comes back detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment_game, null, false, component);
  }

  public static GameFragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, and the result is cast to this type.
    return (GameFragmentGameBinding)bind(component, view, R.layout.game_fragment_game);
  }
}
