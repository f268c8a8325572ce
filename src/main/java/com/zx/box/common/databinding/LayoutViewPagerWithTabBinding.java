/*
 * Declares the abstract binding for layout_view_pager_with_tab, which has no bindable variables.
 * It holds final references to two image views, a View named line, a TabLayout and a ViewPager2.
 * The static inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_view_pager_with_tab. Those without a component argument use DataBindingUtil's
 * default component.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.R;

public abstract class LayoutViewPagerWithTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass passes in the views it found in the inflated layout, and 0 as the field count
   * because it registers no observable.
   */
  public LayoutViewPagerWithTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLeft, AppCompatImageView ivRight, View line,
      TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPagerWithTabBinding>inflateInternal(inflater, R.layout.layout_view_pager_with_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPagerWithTabBinding>inflateInternal(inflater, R.layout.layout_view_pager_with_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutViewPagerWithTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewPagerWithTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewPagerWithTabBinding)bind(component, view, R.layout.layout_view_pager_with_tab);
  }
}
