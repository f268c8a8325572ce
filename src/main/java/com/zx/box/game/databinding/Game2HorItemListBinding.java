/*
 * Declares the data-binding base class for the game_2_hor_item_list layout. It holds the icon,
 * name and score views, the score's container and a GameStatButton, plus a bindable GameVo. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which returns the
 * concrete subclass. setItem is abstract, so pushing the item into the views falls to that
 * subclass.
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

public abstract class Game2HorItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameScore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlGameScoreRoot;

  @NonNull
  public final GameStatButton tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Read through getItem; assign it with setItem, which the subclass implements, rather than
   * writing the field directly.
   */
  @Bindable
  public GameVo mItem;

  public Game2HorItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameScore, ImageView ivIcon, RelativeLayout rlGameScoreRoot,
      GameStatButton tvDownload, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameScore = ivGameScore;
    this.ivIcon = ivIcon;
    this.rlGameScoreRoot = rlGameScoreRoot;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  public abstract void setItem(@Nullable GameVo item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static Game2HorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Game2HorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view hierarchy from game_2_hor_item_list and returns its
    // binding.
    return ViewDataBinding.<Game2HorItemListBinding>inflateInternal(inflater, R.layout.game_2_hor_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view in a
   * container itself.
   */
  @NonNull
  public static Game2HorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Game2HorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Game2HorItemListBinding>inflateInternal(inflater, R.layout.game_2_hor_item_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static Game2HorItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Game2HorItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from game_2_hor_item_list.
    return (Game2HorItemListBinding)bind(component, view, R.layout.game_2_hor_item_list);
  }
}
