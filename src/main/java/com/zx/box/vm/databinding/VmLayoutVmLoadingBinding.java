/*
 * Declares the binding for the vm_layout_vm_loading layout and holds typed references to its icon,
 * container, loading text and name text. It has no bindable variables, so callers fill the views
 * directly after creating the binding. Creation goes through the static inflate overloads, which
 * supply DataBindingUtil's default component when none is given and end in inflateInternal with
 * this layout. Alternatively, bind wraps a view tree already inflated from it.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmLayoutVmLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The four views are passed in after the runtime has located them in the inflated tree, and are
   * stored as given.
   */
  public VmLayoutVmLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout loadingContainer, AppCompatTextView tvLoading,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.loadingContainer = loadingContainer;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
  }

  @NonNull
  public static VmLayoutVmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the root to the given parent;
    // false uses the parent only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutVmLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes have no parent to produce
    // layout params from until the caller adds the root to a container.
    return ViewDataBinding.<VmLayoutVmLoadingBinding>inflateInternal(inflater, R.layout.vm_layout_vm_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmLoadingBinding>inflateInternal(inflater, R.layout.vm_layout_vm_loading, root, attachToRoot, component);
  }

  public static VmLayoutVmLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutVmLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must come from vm_layout_vm_loading.
    return (VmLayoutVmLoadingBinding)bind(component, view, R.layout.vm_layout_vm_loading);
  }
}
