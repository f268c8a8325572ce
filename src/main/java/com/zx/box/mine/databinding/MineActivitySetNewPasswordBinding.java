/*
 * Holds typed references to the password field, title bar and confirm button of the
 * mine_activity_set_new_password layout, plus the UpdatePasswordStep2ViewModel they display. The
 * static inflate and bind methods create an instance or attach one to an existing view. The
 * concrete subclass fills the fields and keeps the views updated from the model.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel;

public abstract class MineActivitySetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  /**
   * Read on each rebind and by the password edit listener. Set it through setModel so that a
   * rebind is scheduled.
   */
  @Bindable
  public UpdatePasswordStep2ViewModel mModel;

  public MineActivitySetNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtPassword, TitleBar tbNav, CommonButtonView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. With null, the password
   * field is cleared and both button adapters receive false on the next pass.
   */
  public abstract void setModel(@Nullable UpdatePasswordStep2ViewModel model);

  @Nullable
  public UpdatePasswordStep2ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<MineActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_set_new_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_set_new_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated mine_activity_set_new_password layout.
   */
  public static MineActivitySetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySetNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivitySetNewPasswordBinding)bind(component, view, R.layout.mine_activity_set_new_password);
  }
}
