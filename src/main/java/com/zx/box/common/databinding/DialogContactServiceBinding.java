/*
 * Provides entry points for binding or inflating the dialog_contact_service layout. Every overload
 * ends in ViewDataBinding.bind or inflateInternal with that layout id, and the library picks the
 * concrete binding class. The shorter overloads fill in DataBindingUtil's default component. The
 * class exposes no view fields, so callers reach child views through getRoot().
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public abstract class DialogContactServiceBinding extends ViewDataBinding {
  public DialogContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be a root inflated from dialog_contact_service, because the library reads its
   * layout tag to choose the binding class.
   */
  public static DialogContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When root is non-null, it
    // also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactServiceBinding)bind(component, view, R.layout.dialog_contact_service);
  }

  @Deprecated
  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding that matches the
    // layout id.
    return (DialogContactServiceBinding)inflateInternal(inflater, R.layout.dialog_contact_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a view hierarchy.
    return (DialogContactServiceBinding)inflateInternal(inflater, R.layout.dialog_contact_service, null, false, component);
  }
}
