/*
 * Gives typed access to the account destruction verification code screen: the nested binding of
 * the included SMS code layout, the title bar, two hint texts and the next button. Its static
 * inflate and bind factories resolve mine_activity_destroy_account_code with the default or a
 * given component. It also carries a bindable DestroyAccountCodeViewModel, which the implementing
 * class receives through setData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.LayoutEditSmsCodeBinding;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.DestroyAccountCodeViewModel;

public abstract class MineActivityDestroyAccountCodeBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view, so that layout's child views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutEditSmsCodeBinding layoutSmsCode;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final CommonButtonView tvNext;

  @NonNull
  public final AppCompatTextView tvNot;

  /**
   * The annotation lets the data binding library generate a property id for this field. It stays
   * null until a view model is stored, and getData returns it unchanged.
   */
  @Bindable
  public DestroyAccountCodeViewModel mData;

  /**
   * Only views are passed here; the view model is not a constructor argument and must be supplied
   * later through setData.
   */
  public MineActivityDestroyAccountCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEditSmsCodeBinding layoutSmsCode, TitleBar tbNav,
      AppCompatTextView tvHint, CommonButtonView tvNext, AppCompatTextView tvNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSmsCode = layoutSmsCode;
    this.tbNav = tbNav;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvNot = tvNot;
  }

  public static MineActivityDestroyAccountCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityDestroyAccountCodeBinding)bind(component, view, R.layout.mine_activity_destroy_account_code);
  }

  @Deprecated
  @NonNull
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityDestroyAccountCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_destroy_account_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineActivityDestroyAccountCodeBinding)ViewDataBinding.<MineActivityDestroyAccountCodeBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_code, null, false, component);
  }

  @Nullable
  public DestroyAccountCodeViewModel getData() {
    return mData;
  }

  /**
   * Abstract, so the implementing class decides how a new view model is stored and which bindings
   * it marks dirty; the annotation allows null.
   */
  public abstract void setData(@Nullable DestroyAccountCodeViewModel data);
}
