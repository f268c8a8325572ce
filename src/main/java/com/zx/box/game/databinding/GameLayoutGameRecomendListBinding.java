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
 * Binding for game_layout_game_recomend_list: the "everybody is playing" module (title and a four-column grid from item.list).
 */
public abstract class GameLayoutGameRecomendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyRecomend;

  @Bindable
  public Game2Vo mItem;

  public GameLayoutGameRecomendListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyRecomend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyRecomend = rcyRecomend;
  }

  public abstract void setItem(@Nullable Game2Vo item);

  @Nullable
  public Game2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameLayoutGameRecomendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameRecomendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameRecomendListBinding>inflateInternal(inflater, R.layout.game_layout_game_recomend_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutGameRecomendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameRecomendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameRecomendListBinding>inflateInternal(inflater, R.layout.game_layout_game_recomend_list, null, false, component);
  }

  public static GameLayoutGameRecomendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameLayoutGameRecomendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutGameRecomendListBinding)bind(component, view, R.layout.game_layout_game_recomend_list);
  }
}
