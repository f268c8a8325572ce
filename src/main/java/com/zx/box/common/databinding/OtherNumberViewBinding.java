/*
 * Gives typed access to three views of the other_number_view layout: an exchange button
 * LinearLayout, a ConstraintLayout field named parent, and a TextView. It declares no data
 * variables, so it only hands views to callers and sets no values on them. The inflate overloads
 * pass R.layout.other_number_view to inflateInternal and supply DataBindingUtil's default
 * component when none is given. bind wraps a view that is already inflated.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public abstract class OtherNumberViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnExchangeNumber;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0.
   */
  public OtherNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnExchangeNumber, ConstraintLayout parent, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchangeNumber = btnExchangeNumber;
    this.parent = parent;
    this.text = text;
  }

  @NonNull
  public static OtherNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the result's root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so the cast to this type holds only for
    // other_number_view.
    return ViewDataBinding.<OtherNumberViewBinding>inflateInternal(inflater, R.layout.other_number_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no layout params from a container.
    return ViewDataBinding.<OtherNumberViewBinding>inflateInternal(inflater, R.layout.other_number_view, null, false, component);
  }

  public static OtherNumberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherNumberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from other_number_view, or the cast to OtherNumberViewBinding fails.
    return (OtherNumberViewBinding)bind(component, view, R.layout.other_number_view);
  }
}
