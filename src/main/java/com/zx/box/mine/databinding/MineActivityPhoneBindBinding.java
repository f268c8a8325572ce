/*
 * Holds typed references to the views of the mine_activity_phone_bind layout and the MineViewModel
 * they show: two text fields, a clear icon, a title bar, a get-code button, a login button and a
 * time label. The static inflate and bind methods create an instance or attach one to an existing
 * view. The concrete subclass fills these fields and keeps the views in step with the view model.
 */
package com.zx.box.mine.databinding;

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
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineViewModel;

public abstract class MineActivityPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClearPhoneNum;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final CommonButtonView tvPhoneLogin;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by the subclass on every rebind and by the edit listeners. Change it through setViewModel
   * so that a rebind is scheduled; writing the field directly does not schedule one.
   */
  @Bindable
  public MineViewModel mViewModel;

  public MineActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, ImageView ivClearPhoneNum, TitleBar tbNav,
      ShapeTextView tvGetVerifyCode, CommonButtonView tvPhoneLogin, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.tbNav = tbNav;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Passing null leaves both
   * text fields empty on the next pass.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing false for attachToRoot leaves the caller to add the returned root view to the parent.
   */
  @NonNull
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPhoneBindBinding>inflateInternal(inflater, R.layout.mine_activity_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityPhoneBindBinding>inflateInternal(inflater, R.layout.mine_activity_phone_bind, null, false, component);
  }

  /**
   * The view must be the root of an inflated mine_activity_phone_bind layout. The binding found
   * for that layout id is cast to this type.
   */
  public static MineActivityPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPhoneBindBinding)bind(component, view, R.layout.mine_activity_phone_bind);
  }
}
