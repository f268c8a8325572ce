/*
 * Abstract binding for a hot-search game item layout, exposing non-null references to an icon, an
 * order image and an order text view, plus the bindable HotSearchGameVo item. Its static factories
 * either bind an existing view or inflate R.layout.game_item_search_hot, and cast the result to
 * this type. All go through the data-binding library with the default component unless one is
 * given. setItem is left to a concrete subclass.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;
import com.zx.box.game.vo.HotSearchGameVo;

public abstract class GameItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvOrder;

  /**
   * Set through setItem so the change is flagged and rebound; a direct assignment to this public
   * field does neither.
   */
  @Bindable
  public HotSearchGameVo mItem;

  public GameItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivOrder, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOrder = ivOrder;
    this.tvOrder = tvOrder;
  }

  public static GameItemSearchHotBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HotSearchGameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HotSearchGameVo item);

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the generated implementation for this layout.
    return (GameItemSearchHotBinding)bind(component, view, R.layout.game_item_search_hot);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GameItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout parameters and receives the view only when attachToRoot is
    // true.
    return (GameItemSearchHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_item_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GameItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned detached.
    return (GameItemSearchHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_item_search_hot, null, false, component);
  }
}
