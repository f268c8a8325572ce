/*
 * Declares the typed view holder for the login_layout_phone_num_login layout, a phone login form.
 * It exposes the phone and code inputs, a clear icon, a verify code button, a time label, two
 * login texts and a login button as final fields, along with a bindable LoginViewModel2. Callers
 * get an instance in one of two ways: the static inflate overloads inflate the layout, and bind
 * wraps a view that has already been inflated. Overloads without a component use DataBindingUtil's
 * default component. How the model reaches the views is up to the subclass that implements
 * setViewModel.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.ShaderTextView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginLayoutPhoneNumLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClearPhoneNum;

  @NonNull
  public final TextView tvDefaultLogin;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final ShaderTextView tvGradientLogin;

  @NonNull
  public final CommonButtonView tvPhoneLogin;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the model last passed to setViewModel and may be null.
   */
  @Bindable
  public LoginViewModel2 mViewModel;

  /**
   * The view arguments are stored in the order given; a subclass must pass views of the declared
   * types from the inflated layout, since every field is final and annotated non-null.
   */
  public LoginLayoutPhoneNumLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCode, EditText edtPhone, ImageView ivClearPhoneNum,
      TextView tvDefaultLogin, ShapeTextView tvGetVerifyCode, ShaderTextView tvGradientLogin,
      CommonButtonView tvPhoneLogin, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.tvDefaultLogin = tvDefaultLogin;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvGradientLogin = tvGradientLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTime = tvTime;
  }

  /**
   * A subclass implements this to store the model and schedule the views to refresh from it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    // Returns only the stored reference; it does not trigger any binding pass.
    return mViewModel;
  }

  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root immediately; with false root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding tied to its views.
    return ViewDataBinding.<LoginLayoutPhoneNumLoginBinding>inflateInternal(inflater, R.layout.login_layout_phone_num_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<LoginLayoutPhoneNumLoginBinding>inflateInternal(inflater, R.layout.login_layout_phone_num_login, null, false, component);
  }

  public static LoginLayoutPhoneNumLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutPhoneNumLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the view must be the root of
    // login_layout_phone_num_login for the cast to hold.
    return (LoginLayoutPhoneNumLoginBinding)bind(component, view, R.layout.login_layout_phone_num_login);
  }
}
