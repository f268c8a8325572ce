/*
 * Declares the typed binding for the game_sort_item_list_new layout, which exposes six views,
 * among them the score row container llGameScoreRoot, and one bindable GameVo item. Its inflate
 * and bind factories resolve the layout through ViewDataBinding using the game_sort_item_list_new
 * resource id. Overloads without a component fill in DataBindingUtil's default one. The abstract
 * setItem leaves change tracking and view updates to the concrete binding, while getItem returns
 * the stored field.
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

public abstract class GameSortItemListNewBinding extends ViewDataBinding {
  @NonNull
  public final GameStatButton btnGameStat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  /**
   * Container for the score and tag1 row; the concrete binding shows it when either a score or
   * tag1 is to be shown.
   */
  @NonNull
  public final LinearLayout llGameScoreRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item given to setItem. Because the field is public, writing it directly skips
   * the dirty flag, so no rebind is scheduled.
   */
  @Bindable
  public GameVo mItem;

  public GameSortItemListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static GameSortItemListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameSortItemListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false only borrows the parent's layout parameters, and the
    // returned root is not yet added to it.
    return ViewDataBinding.<GameSortItemListNewBinding>inflateInternal(inflater, R.layout.game_sort_item_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static GameSortItemListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameSortItemListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameSortItemListNewBinding>inflateInternal(inflater, R.layout.game_sort_item_list_new, null, false, component);
  }

  public static GameSortItemListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameSortItemListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout id, so the view must
    // come from game_sort_item_list_new.
    return (GameSortItemListNewBinding)bind(component, view, R.layout.game_sort_item_list_new);
  }
}
