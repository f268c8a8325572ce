/*
 * Gives typed access to the detail tab layout: the tab strip, a divider view and the pager. Every
 * bind and inflate overload passes the game_layout_detail_tab resource to the data binding
 * runtime, which returns the concrete subclass. Unlike the other detail sections, it declares no
 * bindable variable and no view model setter, and nothing here links the tabs to the pager.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.game.R;

public abstract class GameLayoutDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;
  @NonNull
  public final ViewPager2 vp;

  public GameLayoutDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  public static GameLayoutDetailTabBinding bind(@NonNull View view) {
    // The view must be the root of the tab layout, because the runtime chooses the binding class
    // from that resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDetailTabBinding)bind(component, view, R.layout.game_layout_detail_tab);
  }

  @NonNull
  public static GameLayoutDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent contributes only layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameLayoutDetailTabBinding)inflateInternal(inflater, R.layout.game_layout_detail_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root has no parent layout parameters.
    return (GameLayoutDetailTabBinding)inflateInternal(inflater, R.layout.game_layout_detail_tab, null, false, component);
  }
}
