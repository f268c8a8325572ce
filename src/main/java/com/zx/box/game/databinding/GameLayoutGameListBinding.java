package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vo.Game2Vo;

/**
 * Binding for game_layout_game_list: a list module of the game hall (title, "more" button, games from item.list).
 */
public abstract class GameLayoutGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public Game2Vo mItem;

  public GameLayoutGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMore, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable Game2Vo item);

  @Nullable
  public Game2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameLayoutGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameListBinding>inflateInternal(inflater, R.layout.game_layout_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameListBinding>inflateInternal(inflater, R.layout.game_layout_game_list, null, false, component);
  }

  public static GameLayoutGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameLayoutGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutGameListBinding)bind(component, view, R.layout.game_layout_game_list);
  }
}
