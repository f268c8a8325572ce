/*
 * Abstract base binding for the message screen layout. It holds the tab layout, title bar, divider
 * view and ViewPager2 found in mine_activity_my_message, together with a bindable
 * MyMessageViewModel named data. Static inflate and bind factories pass this layout id to
 * ViewDataBinding, and a subclass must implement setData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyMessageViewModel;

public abstract class MineActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final View titleViewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The bound variable is named data, so it is set through setData and BR-based lookups use that
   * name, not viewModel.
   */
  @Bindable
  public MyMessageViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public MineActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar tbNav, View titleViewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tbNav = tbNav;
    this.titleViewLine = titleViewLine;
    this.vp = vp;
  }

  public abstract void setData(@Nullable MyMessageViewModel data);

  @Nullable
  public MyMessageViewModel getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component, so callers without a
    // custom component can avoid the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageBinding>inflateInternal(inflater, R.layout.mine_activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the caller must attach the root, for example with
    // setContentView.
    return ViewDataBinding.<MineActivityMyMessageBinding>inflateInternal(inflater, R.layout.mine_activity_my_message, null, false, component);
  }

  public static MineActivityMyMessageBinding bind(@NonNull View view) {
    // Binds a view already inflated from mine_activity_my_message instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyMessageBinding)bind(component, view, R.layout.mine_activity_my_message);
  }
}
