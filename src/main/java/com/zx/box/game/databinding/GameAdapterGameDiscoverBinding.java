/*
 * Abstract binding for game_adapter_game_discover, a layout with one TextView and a bindable
 * GameCategoryVo item. The static bind and inflate factories pass this layout id and the default
 * binding component to the ViewDataBinding helpers. A concrete subclass must implement setItem.
 */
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

import com.zx.box.game.R;
import com.zx.box.game.vo.GameCategoryVo;

public abstract class GameAdapterGameDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Only setItem in the subclass assigns this, and getItem simply returns it, so it stays null
   * until the first setItem call.
   */
  @Bindable
  public GameCategoryVo mItem;

  public GameAdapterGameDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable GameCategoryVo item);

  @Nullable
  public GameCategoryVo getItem() {
    return mItem;
  }

  /**
   * Expects a view that was already inflated from game_adapter_game_discover.
   */
  public static GameAdapterGameDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAdapterGameDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameAdapterGameDiscoverBinding)bind(component, view, R.layout.game_adapter_game_discover);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static GameAdapterGameDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterGameDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameAdapterGameDiscoverBinding)inflateInternal(inflater, R.layout.game_adapter_game_discover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static GameAdapterGameDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterGameDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameAdapterGameDiscoverBinding)inflateInternal(inflater, R.layout.game_adapter_game_discover, null, false, component);
  }
}
