/*
 * Declares the typed binding for the password-reset screen, which holds the two password fields,
 * the logo, the title bar, the confirm button and a bindable view model. Every inflate and bind
 * overload ends in the ViewDataBinding base class with the same login_activity_forget_pwd_reset
 * layout. The shorter overloads fill in the default binding component. The concrete subclass
 * supplies setViewModel and decides how the views follow the model.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginActivityForgetPwdResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  public LoginViewModel2 mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots it must track for this layout.
   */
  public LoginActivityForgetPwdResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtConfirmPassword, EditText edtPassword,
      AppCompatImageView ivLogo, TitleBar tbNav, CommonButtonView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.ivLogo = ivLogo;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent together with attachToRoot true adds the inflated root to that parent;
    // otherwise the parent only supplies layout parameters.
    return ViewDataBinding.<LoginActivityForgetPwdResetBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_reset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<LoginActivityForgetPwdResetBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_reset, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static LoginActivityForgetPwdResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPwdResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginActivityForgetPwdResetBinding)bind(component, view, R.layout.login_activity_forget_pwd_reset);
  }
}
