package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vo.NewGame2Vo;

/**
 * Binding for game_home_orientation_list: a module title, its "more" button and a horizontal game list fed from item.list.
 */
public abstract class GameHomeOrientationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public NewGame2Vo mItem;

  public GameHomeOrientationListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnMore, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable NewGame2Vo item);

  @Nullable
  public NewGame2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameHomeOrientationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameHomeOrientationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameHomeOrientationListBinding>inflateInternal(inflater, R.layout.game_home_orientation_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameHomeOrientationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameHomeOrientationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameHomeOrientationListBinding>inflateInternal(inflater, R.layout.game_home_orientation_list, null, false, component);
  }

  public static GameHomeOrientationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameHomeOrientationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameHomeOrientationListBinding)bind(component, view, R.layout.game_home_orientation_list);
  }
}
