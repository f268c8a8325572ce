/*
 * Holds the fourteen views of the password-update layout and its model variable, and provides
 * static factories that inflate the layout or bind an existing view of it. The views form three
 * parallel groups for the old, new and confirm password, each an AppCompatEditText, an ImageView,
 * an AppCompatTextView tag and a ShapeView, plus the TitleBar and the CommonButtonView tvConfirm.
 * Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those pass the fixed layout id to ViewDataBinding.
 * Keeping the model and rebinding are left to a subclass via the abstract setModel.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpdatePasswordViewModel;

public abstract class MineActivityPasswordUpdateBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etOldPassword;

  @NonNull
  public final ImageView ivConfirmPasswordVisible;

  @NonNull
  public final ImageView ivNewPasswordVisible;

  @NonNull
  public final ImageView ivOldPasswordVisible;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final AppCompatTextView tvConfirmPasswordTag;

  @NonNull
  public final AppCompatTextView tvNewPasswordTag;

  @NonNull
  public final AppCompatTextView tvOldPasswordTag;

  @NonNull
  public final ShapeView viewConfirmPassword;

  @NonNull
  public final ShapeView viewNewPassword;

  @NonNull
  public final ShapeView viewOldPassword;

  /**
   * The layout variable here is called model, not viewModel, so callers use setModel and getModel;
   * getModel returns null until setModel has stored a value.
   */
  @Bindable
  public UpdatePasswordViewModel mModel;

  /**
   * View parameters come in alphabetical order of field name and the subclass passes them by
   * position, so reordering two parameters of the same type would still compile but assign the
   * wrong views.
   */
  public MineActivityPasswordUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etConfirmPassword, AppCompatEditText etNewPassword,
      AppCompatEditText etOldPassword, ImageView ivConfirmPasswordVisible,
      ImageView ivNewPasswordVisible, ImageView ivOldPasswordVisible, TitleBar tbNav,
      CommonButtonView tvConfirm, AppCompatTextView tvConfirmPasswordTag,
      AppCompatTextView tvNewPasswordTag, AppCompatTextView tvOldPasswordTag,
      ShapeView viewConfirmPassword, ShapeView viewNewPassword, ShapeView viewOldPassword) {
    // _localFieldCount is handed to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivConfirmPasswordVisible = ivConfirmPasswordVisible;
    this.ivNewPasswordVisible = ivNewPasswordVisible;
    this.ivOldPasswordVisible = ivOldPasswordVisible;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPasswordTag = tvConfirmPasswordTag;
    this.tvNewPasswordTag = tvNewPasswordTag;
    this.tvOldPasswordTag = tvOldPasswordTag;
    this.viewConfirmPassword = viewConfirmPassword;
    this.viewNewPassword = viewNewPassword;
    this.viewOldPassword = viewOldPassword;
  }

  public abstract void setModel(@Nullable UpdatePasswordViewModel model);

  @Nullable
  public UpdatePasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type,
    // so no cast is needed.
    return ViewDataBinding.<MineActivityPasswordUpdateBinding>inflateInternal(inflater, R.layout.mine_activity_password_update, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no layout parameters derived
    // from a parent.
    return ViewDataBinding.<MineActivityPasswordUpdateBinding>inflateInternal(inflater, R.layout.mine_activity_password_update, null, false, component);
  }

  public static MineActivityPasswordUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPasswordUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be this layout's root; the base bind returns a general binding, which
    // the cast narrows to this type.
    return (MineActivityPasswordUpdateBinding)bind(component, view, R.layout.mine_activity_password_update);
  }
}
