/*
 * Declares the five view fields of the forgot-password help layout and the factories that inflate
 * or bind it. There is no data variable, so the binding carries no view model. Every inflate ends
 * in inflateInternal with R.layout.login_activity_forget_pwd_help, and bind resolves through the
 * base bind with the same id.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.login.R;

public abstract class LoginActivityForgetPwdHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final ShapeTextView tvGroup;

  @NonNull
  public final TextView tvHelp;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  public LoginActivityForgetPwdHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, TitleBar tbNav, CommonButtonView tvConfirm,
      ShapeTextView tvGroup, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
    this.tvGroup = tvGroup;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads pass DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent, which may be null.
    return ViewDataBinding.<LoginActivityForgetPwdHelpBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_help, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root itself.
    return ViewDataBinding.<LoginActivityForgetPwdHelpBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_help, null, false, component);
  }

  public static LoginActivityForgetPwdHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPwdHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by this layout id, so view must be the help layout's root.
    return (LoginActivityForgetPwdHelpBinding)bind(component, view, R.layout.login_activity_forget_pwd_help);
  }
}
