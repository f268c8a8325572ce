package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vo.NewGame2Vo;

/**
 * Binding for game_home_fixed_four_game: a module title, a cover card (opens the module) and a four-column grid fed from dataBean.list.
 */
public abstract class GameHomeFixedFourGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final RecyclerView rvGameList;

  @Bindable
  public NewGame2Vo mDataBean;

  public GameHomeFixedFourGameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardRoot, RecyclerView rvGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.rvGameList = rvGameList;
  }

  public abstract void setDataBean(@Nullable NewGame2Vo dataBean);

  @Nullable
  public NewGame2Vo getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static GameHomeFixedFourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameHomeFixedFourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameHomeFixedFourGameBinding>inflateInternal(inflater, R.layout.game_home_fixed_four_game, root, attachToRoot, component);
  }

  @NonNull
  public static GameHomeFixedFourGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameHomeFixedFourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameHomeFixedFourGameBinding>inflateInternal(inflater, R.layout.game_home_fixed_four_game, null, false, component);
  }

  public static GameHomeFixedFourGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameHomeFixedFourGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameHomeFixedFourGameBinding)bind(component, view, R.layout.game_home_fixed_four_game);
  }
}
