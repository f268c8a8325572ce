/*
 * Declares the typed binding contract for the `game_four_item_list` layout. It exposes six views
 * and one bindable `GameVo`. Its `inflate` and `bind` overloads all funnel into `inflateInternal`
 * or the component-based `bind`, substituting the default `DataBindingComponent` when none is
 * passed. Subclasses implement `setItem` to apply an item to the views.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.R;

public abstract class GameFourItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameScoreIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlGameScoreRoot;

  @NonNull
  public final GameStatButton tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScoreTips;

  /**
   * The bound game item. `setItem` is the writer that also schedules a rebind, and `getItem`
   * returns this field.
   */
  @Bindable
  public GameVo mItem;

  /**
   * Stores the views located by the subclass into final fields. `_localFieldCount` is handed to
   * `ViewDataBinding` for its observable-field bookkeeping.
   */
  public GameFourItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameScoreIcon, ImageView ivIcon, RelativeLayout rlGameScoreRoot,
      GameStatButton tvDownload, TextView tvName, TextView tvScoreTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameScoreIcon = ivGameScoreIcon;
    this.ivIcon = ivIcon;
    this.rlGameScoreRoot = rlGameScoreRoot;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvScoreTips = tvScoreTips;
  }

  public abstract void setItem(@Nullable GameVo Item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  /**
   * Inflates under an optional parent with the default component. Passing false for `attachToRoot`
   * lets the caller, such as a list adapter, add the view later.
   */
  @NonNull
  public static GameFourItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate, delegating with `null` root and `attachToRoot` false.
   */
  @NonNull
  public static GameFourItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFourItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFourItemListBinding>inflateInternal(inflater, R.layout.game_four_item_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GameFourItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFourItemListBinding>inflateInternal(inflater, R.layout.game_four_item_list, root, attachToRoot, component);
  }

  /**
   * Binds an existing view. The cast only succeeds when the view came from `game_four_item_list`.
   */
  @Deprecated
  public static GameFourItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameFourItemListBinding)bind(component, view, R.layout.game_four_item_list);
  }

  /**
   * Component-free form of `bind`, using the default component.
   */
  public static GameFourItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
