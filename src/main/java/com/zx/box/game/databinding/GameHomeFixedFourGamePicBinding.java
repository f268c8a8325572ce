package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vo.NewGame2Vo;

/**
 * Binding for game_home_fixed_four_game_pic: a module title, its "more" button and a two-column grid of large game pictures fed from item.list.
 */
public abstract class GameHomeFixedFourGamePicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RecyclerView rvGameList;

  @Bindable
  public NewGame2Vo mItem;

  public GameHomeFixedFourGamePicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnMore, RecyclerView rvGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvGameList = rvGameList;
  }

  public abstract void setItem(@Nullable NewGame2Vo item);

  @Nullable
  public NewGame2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameHomeFixedFourGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameHomeFixedFourGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameHomeFixedFourGamePicBinding>inflateInternal(inflater, R.layout.game_home_fixed_four_game_pic, root, attachToRoot, component);
  }

  @NonNull
  public static GameHomeFixedFourGamePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameHomeFixedFourGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameHomeFixedFourGamePicBinding>inflateInternal(inflater, R.layout.game_home_fixed_four_game_pic, null, false, component);
  }

  public static GameHomeFixedFourGamePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameHomeFixedFourGamePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameHomeFixedFourGamePicBinding)bind(component, view, R.layout.game_home_fixed_four_game_pic);
  }
}
