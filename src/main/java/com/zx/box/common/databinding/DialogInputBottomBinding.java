/*
 * Declares the views that a bottom input dialog binding exposes (positive button, edit field,
 * delete icon, background shape) and the bindable builder, plus static factories for
 * R.layout.dialog_input_bottom. The plain inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those delegate to ViewDataBinding's
 * inflateInternal or bind, and the concrete subclass supplies setData.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class DialogInputBottomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final ShapeView svBg;

  /**
   * Written directly by the subclass's setData. getData returns it without triggering a rebind.
   */
  @Bindable
  public InputBuildDialog.Builder mData;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view fields are
   * taken only from the arguments.
   */
  public DialogInputBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, AppCompatEditText et, ImageView ivEtDel, ShapeView svBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.et = et;
    this.ivEtDel = ivEtDel;
    this.svBg = svBg;
  }

  public abstract void setData(@Nullable InputBuildDialog.Builder data);

  @Nullable
  public InputBuildDialog.Builder getData() {
    return mData;
  }

  @NonNull
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBottomBinding>inflateInternal(inflater, R.layout.dialog_input_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<DialogInputBottomBinding>inflateInternal(inflater, R.layout.dialog_input_bottom, null, false, component);
  }

  public static DialogInputBottomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (DialogInputBottomBinding)bind(component, view, R.layout.dialog_input_bottom);
  }
}
