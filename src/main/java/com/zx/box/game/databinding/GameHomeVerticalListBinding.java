/*
 * Declares the view references and the single bindable NewGame2Vo for the vertical list layout,
 * game_home_vertical_list: a more button, a RecyclerView and a title TextView. setItem is
 * abstract, so the subclass decides how a new item refreshes the views. The inflate and bind
 * overloads pass this layout id to ViewDataBinding, defaulting to DataBindingUtil's default
 * component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vo.NewGame2Vo;

public abstract class GameHomeVerticalListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a plain reference with no observable wrapper, so changes inside the object are not seen
   * by the binding.
   */
  @Bindable
  public NewGame2Vo mItem;

  /**
   * Each view argument must already be cast to its field's type. _localFieldCount is the number of
   * observable slots the superclass tracks.
   */
  public GameHomeVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnMore, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable NewGame2Vo item);

  @Nullable
  public NewGame2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameHomeVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameHomeVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHomeVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true; otherwise parent only supplies layout
    // params for the root.
    return ViewDataBinding.<GameHomeVerticalListBinding>inflateInternal(inflater, R.layout.game_home_vertical_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GameHomeVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must give the root layout params when adding it.
    return ViewDataBinding.<GameHomeVerticalListBinding>inflateInternal(inflater, R.layout.game_home_vertical_list, null, false, component);
  }

  public static GameHomeVerticalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameHomeVerticalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from game_home_vertical_list. The result of the superclass bind is cast
    // to this type.
    return (GameHomeVerticalListBinding)bind(component, view, R.layout.game_home_vertical_list);
  }
}
