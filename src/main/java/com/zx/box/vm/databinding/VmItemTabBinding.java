/*
 * Declares the views of the vm_item_tab layout (the root, a container and the title text) and a
 * bindable TabInfo. Static inflate and bind entry points hand R.layout.vm_item_tab to
 * ViewDataBinding. Subclasses implement setData and decide how the TabInfo is shown.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.TabInfo;
import com.zx.box.vm.R;

public abstract class VmItemTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * getData returns this field; it is assigned by the subclass's setData.
   */
  @Bindable
  public TabInfo mData;

  /**
   * The views arrive in the order the subclass casts them out of its bindings array, and
   * _localFieldCount is how many observables the subclass watches.
   */
  public VmItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.container = container;
    this.title = title;
  }

  public abstract void setData(@Nullable TabInfo data);

  @Nullable
  public TabInfo getData() {
    return mData;
  }

  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemTabBinding>inflateInternal(inflater, R.layout.vm_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<VmItemTabBinding>inflateInternal(inflater, R.layout.vm_item_tab, null, false, component);
  }

  public static VmItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that was already inflated from vm_item_tab.
    return (VmItemTabBinding)ViewDataBinding.bind(component, view, R.layout.vm_item_tab);
  }
}
