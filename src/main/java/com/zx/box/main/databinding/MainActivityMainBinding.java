/*
 * Binds the main activity layout to a MainViewModel and exposes each of its views as a non-null
 * field, including a nested bottom-nav binding and a ViewPager2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.main_activity_main. The bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTipsView;

  @NonNull
  public final MainLayoutBottomNavNewBinding layoutBottomNav;

  @NonNull
  public final LinearLayoutCompat llBottomNav;

  @NonNull
  public final ImageView tipKnow;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgDivider;

  @NonNull
  public final ViewPager2 vpMain;

  @Bindable
  public MainViewModel mData;

  public MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTipsView, MainLayoutBottomNavNewBinding layoutBottomNav,
      LinearLayoutCompat llBottomNav, ImageView tipKnow, TextView tvTipText, View vBg,
      View vBgDivider, ViewPager2 vpMain) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    // The view fields are assigned after it, before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTipsView = clTipsView;
    this.layoutBottomNav = layoutBottomNav;
    this.llBottomNav = llBottomNav;
    this.tipKnow = tipKnow;
    this.tvTipText = tvTipText;
    this.vBg = vBg;
    this.vBgDivider = vBgDivider;
    this.vpMain = vpMain;
  }

  /**
   * Left to the concrete subclass. getData returns whatever mData holds, which is null until a
   * model is set.
   */
  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of main_activity_main, because bind picks the binding
    // class from that layout id.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
