/*
 * Declares the typed handle for one game list row: six view references plus a bindable GameVo
 * item. Static inflate and bind methods all pass the game_more_item_list layout id to the data
 * binding library and return the concrete subclass it creates. Pushing the item into the views is
 * left to that subclass's setItem.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.R;

public abstract class GameMoreItemListBinding extends ViewDataBinding {
  @NonNull
  public final GameStatButton btnGameStat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGameScoreRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through setItem in the subclass; getItem returns it unchanged and is null until the
   * first call.
   */
  @Bindable
  public GameVo mItem;

  /**
   * Takes views already located by the subclass in this fixed parameter order; _localFieldCount
   * goes to the superclass as the number of observable slots.
   */
  public GameMoreItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameStatButton btnGameStat, ImageView ivIcon, View line, LinearLayout llGameScoreRoot,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameStat = btnGameStat;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llGameScoreRoot = llGameScoreRoot;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable GameVo item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameMoreItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root also supplies layout params for the
    // inflated row even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameMoreItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root's XML layout params are not applied until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMoreItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameMoreItemListBinding>inflateInternal(inflater, R.layout.game_more_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameMoreItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameMoreItemListBinding>inflateInternal(inflater, R.layout.game_more_item_list, null, false, component);
  }

  public static GameMoreItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMoreItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view must be the root of a game_more_item_list layout.
    return (GameMoreItemListBinding)bind(component, view, R.layout.game_more_item_list);
  }
}
