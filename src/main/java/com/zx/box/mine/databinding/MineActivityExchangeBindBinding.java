/*
 * Declares the nine view fields for the mine_activity_exchange_bind layout (two ClearEditText
 * inputs, their labels and backgrounds, a code text, a confirm button and the title bar) and
 * provides static inflate and bind entry points. It holds no bindable variables, so it only gives
 * typed access to views; the concrete subclass supplies them through the constructor.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;

public abstract class MineActivityExchangeBindBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCodeTag;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPhoneTag;

  @NonNull
  public final ShapeView viewCode;

  @NonNull
  public final ShapeView viewPhone;

  /**
   * The views are stored once and are final; the layout has no observed fields or variables.
   */
  public MineActivityExchangeBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etCode, ClearEditText etPhone, TitleBar tbNav,
      AppCompatTextView tvCode, AppCompatTextView tvCodeTag, ShapeTextView tvConfirm,
      AppCompatTextView tvPhoneTag, ShapeView viewCode, ShapeView viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tbNav = tbNav;
    this.tvCode = tvCode;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirm = tvConfirm;
    this.tvPhoneTag = tvPhoneTag;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  @NonNull
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload taking a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; with attachToRoot true the new views are added to root.
    return ViewDataBinding.<MineActivityExchangeBindBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<MineActivityExchangeBindBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind, null, false, component);
  }

  public static MineActivityExchangeBindBinding bind(@NonNull View view) {
    // Uses the default component with the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityExchangeBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must come from this same layout resource.
    return (MineActivityExchangeBindBinding)bind(component, view, R.layout.mine_activity_exchange_bind);
  }
}
