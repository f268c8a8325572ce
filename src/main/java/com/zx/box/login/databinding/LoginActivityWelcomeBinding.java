/*
 * Declares the typed view holder for the login_activity_welcome layout, exposing its page
 * indicator, confirm button and ViewPager2 as final fields next to one bindable ObservableBoolean.
 * Callers get an instance in one of two ways: the static inflate overloads inflate the layout, and
 * bind wraps a view that has already been inflated. Each overload that takes no component falls
 * through to the default component from DataBindingUtil. Writes go through the abstract setIsShow,
 * which the concrete binding implements. getIsShow only returns the last stored reference.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WelcomePageIndicator;
import com.zx.box.login.R;

public abstract class LoginActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final WelcomePageIndicator indicator;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned by setIsShow in the concrete binding and may be null, which that binding reads as
   * false.
   */
  @Bindable
  public ObservableBoolean mIsShow;

  /**
   * _localFieldCount is the number of observable slots the base class keeps listeners for; the
   * concrete binding passes 1, for the isShow observable.
   */
  public LoginActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelcomePageIndicator indicator, CommonButtonView tvConfirm, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding attached to its views;
    // root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<LoginActivityWelcomeBinding>inflateInternal(inflater, R.layout.login_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params applied.
    return ViewDataBinding.<LoginActivityWelcomeBinding>inflateInternal(inflater, R.layout.login_activity_welcome, null, false, component);
  }

  public static LoginActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id, so the view must be the
    // root of login_activity_welcome for the cast to hold.
    return (LoginActivityWelcomeBinding)bind(component, view, R.layout.login_activity_welcome);
  }
}
