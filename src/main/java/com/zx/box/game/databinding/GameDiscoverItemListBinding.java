/*
 * Declares the binding type for the game_discover_item_list layout: four views exposed as public
 * final fields and a bindable GameVo. Every static inflate and bind overload resolves to the base
 * class with that layout id, using DataBindingUtil's default component when none is passed.
 * setItem is left to the subclass.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.common.widget.NoPaddingTextView;
import com.zx.box.game.R;

public abstract class GameDiscoverItemListBinding extends ViewDataBinding {
  @NonNull
  public final GameStatButton btnGameStat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final NoPaddingTextView title;

  /**
   * Current item, stored by the subclass's setItem and returned by getItem.
   */
  @Bindable
  public GameVo mItem;

  /**
   * The subclass passes the four views already located in the inflated layout, along with its
   * count of observable slots.
   */
  public GameDiscoverItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameStatButton btnGameStat, ImageView ivIcon, View line, NoPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameStat = btnGameStat;
    this.ivIcon = ivIcon;
    this.line = line;
    this.title = title;
  }

  public abstract void setItem(@Nullable GameVo item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameDiscoverItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDiscoverItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDiscoverItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<GameDiscoverItemListBinding>inflateInternal(inflater, R.layout.game_discover_item_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameDiscoverItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDiscoverItemListBinding>inflateInternal(inflater, R.layout.game_discover_item_list, root, attachToRoot, component);
  }

  public static GameDiscoverItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDiscoverItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (GameDiscoverItemListBinding)bind(component, view, R.layout.game_discover_item_list);
  }
}
