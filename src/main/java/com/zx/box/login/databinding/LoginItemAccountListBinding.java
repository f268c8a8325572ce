/*
 * Declares the typed view holder for one row of the login_item_account_list layout, exposing a
 * delete icon and an account name text view together with a bindable TwUserInfoVo. Callers get a
 * row in one of two ways: the static inflate overloads inflate the layout, and bind wraps a view
 * that has already been inflated. Overloads without a component use DataBindingUtil's default
 * component. Data changes go through the abstract setData; getData returns the last object set.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.cache.user.TwUserInfoVo;
import com.zx.box.login.R;

public abstract class LoginItemAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final TextView tvAccountName;

  /**
   * A plain object, not an observable; the concrete binding does not listen to it, so edits to its
   * fields reach the row only when setData is called again.
   */
  @Bindable
  public TwUserInfoVo mData;

  /**
   * The concrete binding passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  public LoginItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAccount, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAccount = ivDeleteAccount;
    this.tvAccountName = tvAccountName;
  }

  public abstract void setData(@Nullable TwUserInfoVo data);

  @Nullable
  public TwUserInfoVo getData() {
    return mData;
  }

  @NonNull
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout; for a list row the parent is usually passed with
    // attachToRoot false so the layout params come from that parent.
    return ViewDataBinding.<LoginItemAccountListBinding>inflateInternal(inflater, R.layout.login_item_account_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied to the
    // row root.
    return ViewDataBinding.<LoginItemAccountListBinding>inflateInternal(inflater, R.layout.login_item_account_list, null, false, component);
  }

  public static LoginItemAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginItemAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of login_item_account_list, since the base bind resolves the
    // binding by this layout id before the cast.
    return (LoginItemAccountListBinding)bind(component, view, R.layout.login_item_account_list);
  }
}
