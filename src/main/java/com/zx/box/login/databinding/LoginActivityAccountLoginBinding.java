/*
 * Gives typed access to the views of the account-login layout and to one bindable LoginViewModel2.
 * The static inflate and bind methods go through ViewDataBinding, which builds the concrete
 * subclass for R.layout.login_activity_account_login. That subclass implements setViewModel, which
 * marks the view model as changed and schedules a rebind that copies its values into the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btnLineV;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ShapeConstraintLayout layoutPassword;

  @NonNull
  public final RecyclerView rcvAccountList;

  @NonNull
  public final ShapeConstraintLayout sclAccount;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAccountRegister;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final CommonButtonView tvPhoneLogin;

  @Bindable
  public LoginViewModel2 mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 4, one slot per LiveData it watches; every view argument is stored unchanged in its final
   * field.
   */
  public LoginActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLineV, EditText edtAccount, EditText edtPassword, ImageView ivClearAccount,
      AppCompatImageView ivLogo, ImageView ivPasswordVisible,
      ShapeConstraintLayout layoutPassword, RecyclerView rcvAccountList,
      ShapeConstraintLayout sclAccount, TitleBar tbNav, TextView tvAccountRegister,
      HtmlTagCheckedTextView tvAgreement, TextView tvForgetPassword, TextView tvMobileLogin,
      CommonButtonView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.layoutPassword = layoutPassword;
    this.rcvAccountList = rcvAccountList;
    this.sclAccount = sclAccount;
    this.tbNav = tbNav;
    this.tvAccountRegister = tvAccountRegister;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvMobileLogin = tvMobileLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  /**
   * Accepts null. A null view model leaves the bound views with empty text, a null list and hidden
   * icons on the next bind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so any custom binding adapters set globally apply to this
   * layout.
   */
  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<LoginActivityAccountLoginBinding>inflateInternal(inflater, R.layout.login_activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LoginActivityAccountLoginBinding>inflateInternal(inflater, R.layout.login_activity_account_login, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must be the root of this layout, or the lookup by
   * layout id cannot produce this binding type.
   */
  public static LoginActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by layout id, so the cast holds only when the view came
    // from this layout.
    return (LoginActivityAccountLoginBinding)bind(component, view, R.layout.login_activity_account_login);
  }
}
