/*
 * Declares the typed binding for the login screen: title bar, logo, account login and register
 * texts with a divider, the agreement text, a bindable privacy link, and two nested bindings for
 * the phone-number block and the third-party login block. Each inflate and bind overload ends in
 * the ViewDataBinding base class with the login_activity_login layout. The shorter forms pass the
 * default binding component. The concrete subclass implements setPrivacyLink and fills the views.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.ThirdPartyLoginBinding;
import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btnLineV;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Binding of an included layout; its own views and variables are reached through this field, not
   * through the root.
   */
  @NonNull
  public final LoginLayoutPhoneNumLoginBinding layoutPhoneLogin;

  /**
   * Comes from a layout in another module, hence the binding class from the common package.
   */
  @NonNull
  public final ThirdPartyLoginBinding layoutThirdPartyLogin;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAccountRegister;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  /**
   * Stored by setPrivacyLink and returned by getPrivacyLink; null until set.
   */
  @Bindable
  public String mPrivacyLink;

  /**
   * Every view, including both nested bindings, is handed in already resolved by the subclass.
   */
  public LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLineV, AppCompatImageView ivLogo, LoginLayoutPhoneNumLoginBinding layoutPhoneLogin,
      ThirdPartyLoginBinding layoutThirdPartyLogin, TitleBar tbNav, TextView tvAccountLogin,
      TextView tvAccountRegister, HtmlTagCheckedTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.ivLogo = ivLogo;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.layoutThirdPartyLogin = layoutThirdPartyLogin;
    this.tbNav = tbNav;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAccountRegister = tvAccountRegister;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setPrivacyLink(@Nullable String privacyLink);

  @Nullable
  public String getPrivacyLink() {
    return mPrivacyLink;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is attached to only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default binding component.
   */
  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
