/*
 * Gives typed access to four views of the layout shown when an account has no phone number bound:
 * a contact-service button, a logo, a title bar and a forgot-password tip. It declares no
 * variables, so there is no view model to set or observe. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding, which builds the concrete binding for it.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;

public abstract class LoginActivityAccountNotBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnContactService;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvForgetPasswordTip;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; with no variables
   * this layout needs none of its own. The views are stored unchanged.
   */
  public LoginActivityAccountNotBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnContactService, AppCompatImageView ivLogo,
      TitleBar tbNav, TextView tvForgetPasswordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactService = btnContactService;
    this.ivLogo = ivLogo;
    this.tbNav = tbNav;
    this.tvForgetPasswordTip = tvForgetPasswordTip;
  }

  /**
   * Uses the default binding component, so globally set binding adapters apply when this layout is
   * inflated.
   */
  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountNotBindPhoneBinding>inflateInternal(inflater, R.layout.login_activity_account_not_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @Deprecated
  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountNotBindPhoneBinding>inflateInternal(inflater, R.layout.login_activity_account_not_bind_phone, null, false, component);
  }

  /**
   * The view passed in must be this layout's root, since the base lookup goes by
   * R.layout.login_activity_account_not_bind_phone.
   */
  public static LoginActivityAccountNotBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAccountNotBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginActivityAccountNotBindPhoneBinding)bind(component, view, R.layout.login_activity_account_not_bind_phone);
  }
}
