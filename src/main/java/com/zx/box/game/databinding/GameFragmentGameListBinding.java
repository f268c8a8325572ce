/*
 * Binds the game_fragment_game_list layout, which exposes a single RecyclerView and declares no
 * binding variables, so callers only get typed access to that view. Every factory reaches either
 * the inherited bind call for an existing view or inflateInternal for a fresh inflation, both
 * keyed by the same layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;

public abstract class GameFragmentGameListBinding extends ViewDataBinding {
  /**
   * Non-null RecyclerView that the concrete binding locates when the layout is mapped; it is
   * final, so it cannot be swapped after construction.
   */
  @NonNull
  public final RecyclerView rcvGames;

  public GameFragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvGames = rcvGames;
  }

  public static GameFragmentGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from game_fragment_game_list; the cast assumes that the view's
    // layout maps to this binding type.
    return (GameFragmentGameListBinding)bind(component, view, R.layout.game_fragment_game_list);
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameFragmentGameListBinding)inflateInternal(inflater, R.layout.game_fragment_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameFragmentGameListBinding)inflateInternal(inflater, R.layout.game_fragment_game_list, null, false, component);
  }
}
