/*
 * Declares the binding for the vm_layout_sign layout: it exposes a ConstraintLayout root, seven
 * SignInItem views and a bindable SignInViewModel. The inflate and bind factories all resolve to
 * R.layout.vm_layout_sign; the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and the actual view updates.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.sign.ui.view.SignInItem;
import com.zx.box.vm.sign.vm.SignInViewModel;

public abstract class VmLayoutSignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SignInItem itemFri;

  @NonNull
  public final SignInItem itemMon;

  @NonNull
  public final SignInItem itemSatur;

  @NonNull
  public final SignInItem itemSun;

  @NonNull
  public final SignInItem itemThurs;

  @NonNull
  public final SignInItem itemTues;

  @NonNull
  public final SignInItem itemWed;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It may be null until a
   * model is set.
   */
  @Bindable
  public SignInViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree and keeps them in final fields, so each
   * reference is fixed for the life of the binding.
   */
  public VmLayoutSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, SignInItem itemFri, SignInItem itemMon, SignInItem itemSatur,
      SignInItem itemSun, SignInItem itemThurs, SignInItem itemTues, SignInItem itemWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.itemFri = itemFri;
    this.itemMon = itemMon;
    this.itemSatur = itemSatur;
    this.itemSun = itemSun;
    this.itemThurs = itemThurs;
    this.itemTues = itemTues;
    this.itemWed = itemWed;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached instance with no parent, using the default component.
   */
  @NonNull
  public static VmLayoutSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutSignBinding>inflateInternal(inflater, R.layout.vm_layout_sign, null, false, component);
  }

  @NonNull
  public static VmLayoutSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; root may be null only when
   * attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static VmLayoutSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutSignBinding>inflateInternal(inflater, R.layout.vm_layout_sign, root, attachToRoot, component);
  }

  public static VmLayoutSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which checks the view against the vm_layout_sign layout id.
   */
  @Deprecated
  public static VmLayoutSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutSignBinding)bind(component, view, R.layout.vm_layout_sign);
  }
}
