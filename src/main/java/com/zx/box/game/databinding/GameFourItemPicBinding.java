/*
 * Declares the binding contract for the `game_four_item_pic` layout, which exposes no named views
 * and holds only a bindable `GameVo`. The `inflate` and `bind` overloads delegate to
 * `inflateInternal` or the component-based `bind`, using the default `DataBindingComponent` when
 * none is given. A subclass supplies `setItem` to apply the item.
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

import com.zx.box.common.bean.GameVo;
import com.zx.box.game.R;

public abstract class GameFourItemPicBinding extends ViewDataBinding {
  /**
   * The bound item, written by `setItem` so that a rebind is scheduled.
   */
  @Bindable
  public GameVo mItem;

  /**
   * No view fields are passed because the layout's bound views are kept privately by the subclass.
   */
  public GameFourItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GameVo Item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  /**
   * Inflates with an optional parent and the default component. `attachToRoot` false leaves
   * attaching to the caller.
   */
  @NonNull
  public static GameFourItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFourItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFourItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFourItemPicBinding>inflateInternal(inflater, R.layout.game_four_item_pic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GameFourItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFourItemPicBinding>inflateInternal(inflater, R.layout.game_four_item_pic, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, with a cast that requires the view to come from `game_four_item_pic`.
   */
  @Deprecated
  public static GameFourItemPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameFourItemPicBinding)bind(component, view, R.layout.game_four_item_pic);
  }

  public static GameFourItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
