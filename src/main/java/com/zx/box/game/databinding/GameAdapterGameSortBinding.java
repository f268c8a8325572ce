/*
 * Declares the binding type for the game_adapter_game_sort layout: it holds a bindable GameSortVo
 * and offers static inflate and bind entry points. Every overload funnels into inflateInternal or
 * the base bind with that layout id, using DataBindingUtil's default component when none is given.
 * The concrete subclass supplies setItem.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;
import com.zx.box.game.vo.GameSortVo;

public abstract class GameAdapterGameSortBinding extends ViewDataBinding {
  @Bindable
  public GameSortVo mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in.
   */
  public GameAdapterGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GameSortVo item);

  @Nullable
  public GameSortVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameAdapterGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameAdapterGameSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached to anything.
    return ViewDataBinding.<GameAdapterGameSortBinding>inflateInternal(inflater, R.layout.game_adapter_game_sort, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameAdapterGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameAdapterGameSortBinding>inflateInternal(inflater, R.layout.game_adapter_game_sort, root, attachToRoot, component);
  }

  public static GameAdapterGameSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAdapterGameSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from game_adapter_game_sort and casts the result to this type.
    return (GameAdapterGameSortBinding)bind(component, view, R.layout.game_adapter_game_sort);
  }
}
