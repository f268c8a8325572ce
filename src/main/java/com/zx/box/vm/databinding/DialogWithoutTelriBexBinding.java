/*
 * Gives typed access to one dialog layout. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.dialog_without_cloud_phone. The
 * constructor only stores the view references it is given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.vm.R;

/**
 * Base binding for R.layout.dialog_without_cloud_phone. It holds the three views and the nullable
 * type variable; DialogWithoutTelriBexBindingImpl implements setType and chooses the content
 * text.
 */
public abstract class DialogWithoutTelriBexBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Holds null until a value is assigned. getType returns it without unboxing, so callers must
   * handle null themselves.
   */
  @Bindable
  public Integer mType;

  /**
   * The three views arrive by position, so btnConfirm, content and title must come in that order.
   * Because content and title are both TextView, swapping them would still compile.
   */
  public DialogWithoutTelriBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnConfirm, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.title = title;
  }

  /**
   * The subclass in this package implements this to record the change and schedule a rebind.
   * Assigning mType directly skips both steps.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static DialogWithoutTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and passes on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithoutTelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithoutTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithoutTelriBexBinding>inflateInternal(inflater, R.layout.dialog_without_cloud_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWithoutTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithoutTelriBexBinding>inflateInternal(inflater, R.layout.dialog_without_cloud_phone, null, false, component);
  }

  public static DialogWithoutTelriBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithoutTelriBexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_without_cloud_phone.
    return (DialogWithoutTelriBexBinding)bind(component, view, R.layout.dialog_without_cloud_phone);
  }
}
