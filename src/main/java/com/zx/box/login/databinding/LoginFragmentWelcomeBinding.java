/*
 * Declares the typed view holder for the login_fragment_welcome layout, exposing an image and two
 * text views as final fields next to one bindable ObservableField of GuideVo. Callers get an
 * instance in one of two ways: the static inflate overloads inflate the layout, and bind wraps a
 * view that has already been inflated. Overloads without a component use DataBindingUtil's default
 * component. Writes go through the abstract setGuide, which the concrete binding implements.
 * getGuide only returns the last stored reference.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.R;
import com.zx.box.login.model.GuideVo;

public abstract class LoginFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigned by setGuide in the concrete binding; either this field or the GuideVo inside it may
   * be null.
   */
  @Bindable
  public ObservableField<GuideVo> mGuide;

  /**
   * The concrete binding passes 1 for _localFieldCount, one observable slot for the guide field.
   */
  public LoginFragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setGuide(@Nullable ObservableField<GuideVo> guide);

  @Nullable
  public ObservableField<GuideVo> getGuide() {
    return mGuide;
  }

  @NonNull
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding attached to its views;
    // root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<LoginFragmentWelcomeBinding>inflateInternal(inflater, R.layout.login_fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return ViewDataBinding.<LoginFragmentWelcomeBinding>inflateInternal(inflater, R.layout.login_fragment_welcome, null, false, component);
  }

  public static LoginFragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of login_fragment_welcome, since the base bind resolves the
    // binding by this layout id before the cast.
    return (LoginFragmentWelcomeBinding)bind(component, view, R.layout.login_fragment_welcome);
  }
}
