package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zx.box.game.R;
import com.zx.box.game.vo.GameAdVo;

/**
 * Binding for game_layout_game_ad: the ad banner row of the game hall; Game2Adapter fills the banner from item.adList.
 */
public abstract class GameLayoutGameAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  public GameAdVo mItem;

  public GameLayoutGameAdBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setItem(@Nullable GameAdVo item);

  @Nullable
  public GameAdVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameLayoutGameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameAdBinding>inflateInternal(inflater, R.layout.game_layout_game_ad, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutGameAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutGameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutGameAdBinding>inflateInternal(inflater, R.layout.game_layout_game_ad, null, false, component);
  }

  public static GameLayoutGameAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameLayoutGameAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutGameAdBinding)bind(component, view, R.layout.game_layout_game_ad);
  }
}
