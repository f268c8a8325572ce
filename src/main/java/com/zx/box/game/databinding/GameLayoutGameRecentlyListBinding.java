package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vo.Game2Vo;

/**
 * Binding for game_layout_game_recently_list: the "recently played" module (title and a horizontal list from item.list).
 */
public abstract class GameLayoutGameRecentlyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyRecently;

  @Bindable
  public Game2Vo mItem;

  public GameLayoutGameRecentlyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyRecently = rcyRecently;
  }

  public abstract void setItem(@Nullable Game2Vo item);

  @Nullable
  public Game2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameLayoutGameRecentlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameRecentlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameRecentlyListBinding>inflateInternal(inflater, R.layout.game_layout_game_recently_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutGameRecentlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameRecentlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameRecentlyListBinding>inflateInternal(inflater, R.layout.game_layout_game_recently_list, null, false, component);
  }

  public static GameLayoutGameRecentlyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameLayoutGameRecentlyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutGameRecentlyListBinding)bind(component, view, R.layout.game_layout_game_recently_list);
  }
}
