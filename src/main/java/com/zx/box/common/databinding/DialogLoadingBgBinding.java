/*
 * Abstract binding type for the dialog_loading_bg layout. It holds the loading image and text
 * views and a bindable content string. Static factories either inflate the layout or bind an
 * existing view tree. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which resolve the concrete binding through ViewDataBinding. Subclasses
 * implement setContent, which stores into mContent, the value getContent returns.
 */
package com.zx.box.common.databinding;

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

import com.zx.box.common.R;

public abstract class DialogLoadingBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Set this through setContent so a rebind is requested. A direct write reaches the text view
   * only when some later pass runs.
   */
  @Bindable
  public String mContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are kept as passed.
   */
  public DialogLoadingBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_loading_bg and returns the binding cast to this type.
    return ViewDataBinding.<DialogLoadingBgBinding>inflateInternal(inflater, R.layout.dialog_loading_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBgBinding>inflateInternal(inflater, R.layout.dialog_loading_bg, null, false, component);
  }

  public static DialogLoadingBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from dialog_loading_bg, casting the result to this type.
    return (DialogLoadingBgBinding)bind(component, view, R.layout.dialog_loading_bg);
  }
}
