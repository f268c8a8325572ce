/*
 * Declares the view fields and the viewModel variable of the forgot-password check layout, plus
 * the static factories that inflate or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.login_activity_forget_pwd_check. bind goes through
 * the base bind with the same layout id, so the concrete object returned is the subclass the
 * data-binding mapper supplies for that layout. That subclass also implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.VerificationCodeView;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginActivityForgetPwdCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llSendCode;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvSendCodeTiming;

  @NonNull
  public final TextView tvSendCodeTip;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Holds the last view model passed to setViewModel. getViewModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  public LoginViewModel2 mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views are stored exactly as passed.
   */
  public LoginActivityForgetPwdCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, LinearLayout llSendCode, TitleBar tbNav,
      CommonButtonView tvConfirm, TextView tvSendCodeTiming, TextView tvSendCodeTip,
      VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llSendCode = llSendCode;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
    this.tvSendCodeTiming = tvSendCodeTiming;
    this.tvSendCodeTip = tvSendCodeTip;
    this.verificationCodeView = verificationCodeView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // This and the other non-deprecated factories use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null.
    return ViewDataBinding.<LoginActivityForgetPwdCheckBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_check, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LoginActivityForgetPwdCheckBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_check, null, false, component);
  }

  public static LoginActivityForgetPwdCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPwdCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by this layout id, so view must be the root of the check
    // layout for the cast to hold.
    return (LoginActivityForgetPwdCheckBinding)bind(component, view, R.layout.login_activity_forget_pwd_check);
  }
}
