/*
 * Declares the typed view-binding contract for the `game_discover_rank_item_list` layout. It
 * exposes nine views by field and holds one bindable `GameVo` item. The static `inflate` and
 * `bind` overloads all end in `ViewDataBinding.inflateInternal` or the component-based `bind`,
 * passing the default `DataBindingComponent` when the caller gives none. Subclasses must implement
 * `setItem`, which is where a new item gets pushed onto the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.AutoResizeTextView;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.R;

public abstract class GameDiscoverRankItemListBinding extends ViewDataBinding {
  @NonNull
  public final GameStatButton btnGameStat;

  @NonNull
  public final ConstraintLayout clRankNum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoResizeTextView tvRank;

  @NonNull
  public final View viewBlock;

  /**
   * The item currently bound to the row. Only `setItem` should write it so that a rebind is
   * scheduled, and `getItem` simply reads it back.
   */
  @Bindable
  public GameVo mItem;

  /**
   * Receives the views already located by the subclass and stores them in final fields, so each
   * reference is fixed for the life of the binding. `_localFieldCount` is forwarded to
   * `ViewDataBinding` to size its observable-field tracking.
   */
  public GameDiscoverRankItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameStatButton btnGameStat, ConstraintLayout clRankNum,
      ImageView ivIcon, ImageView ivRank, View line, LinearLayout llScore, TextView title,
      AutoResizeTextView tvRank, View viewBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameStat = btnGameStat;
    this.clRankNum = clRankNum;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.line = line;
    this.llScore = llScore;
    this.title = title;
    this.tvRank = tvRank;
    this.viewBlock = viewBlock;
  }

  public abstract void setItem(@Nullable GameVo Item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  /**
   * Inflates the layout under the optional `root` parent, using the default binding component.
   * With `attachToRoot` false, `root` only supplies layout parameters and the row is left
   * unattached, which is the usual form for list adapters.
   */
  @NonNull
  public static GameDiscoverRankItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. The delegated overload passes `null` and `false`, so the root view
   * has no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static GameDiscoverRankItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDiscoverRankItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDiscoverRankItemListBinding>inflateInternal(inflater, R.layout.game_discover_rank_item_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GameDiscoverRankItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDiscoverRankItemListBinding>inflateInternal(inflater, R.layout.game_discover_rank_item_list, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to an already inflated view. The cast assumes the view's layout is
   * `game_discover_rank_item_list`; another layout gives a different binding type and the cast
   * fails.
   */
  @Deprecated
  public static GameDiscoverRankItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameDiscoverRankItemListBinding)bind(component, view, R.layout.game_discover_rank_item_list);
  }

  /**
   * Same as the two-argument `bind`, but with the default binding component.
   */
  public static GameDiscoverRankItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
