/*
 * Declares the data-binding base class for the discover_game_item_pop_more layout. It exposes the
 * layout's ShapeView background and TextView, plus a bindable DiscoverGameSortVo. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which returns the concrete
 * subclass. That subclass implements setData and pushes the value into the views.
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

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.game.R;
import com.zx.box.game.vo.DiscoverGameSortVo;

public abstract class DiscoverGameItemPopMoreBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tv;

  /**
   * Assign through setData rather than directly, because only setData marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  public DiscoverGameSortVo mData;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the concrete class
   * passes 1 for the item's isSelected field.
   */
  public DiscoverGameItemPopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView svBg, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svBg = svBg;
    this.tv = tv;
  }

  public abstract void setData(@Nullable DiscoverGameSortVo Data);

  @Nullable
  public DiscoverGameSortVo getData() {
    return mData;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DiscoverGameItemPopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverGameItemPopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverGameItemPopMoreBinding>inflateInternal(inflater, R.layout.discover_game_item_pop_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static DiscoverGameItemPopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverGameItemPopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverGameItemPopMoreBinding>inflateInternal(inflater, R.layout.discover_game_item_pop_more, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it looks up or creates the matching binding
   * through the default component.
   */
  public static DiscoverGameItemPopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverGameItemPopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from discover_game_item_pop_more.
    return (DiscoverGameItemPopMoreBinding)bind(component, view, R.layout.discover_game_item_pop_more);
  }
}
