/*
 * Abstract binding for the uninstall-side app list layout. It exposes a recycler view and a spacer
 * view, and holds the ChooseAppViewModel that the concrete subclass reads when it rebinds. Every
 * inflate overload ends in inflateInternal with vm_fragment_choose_app_un_install, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmFragmentChooseAppUnInstallBinding extends ViewDataBinding {
  @NonNull
  public final FadeRecyclerView recyclerView;

  @NonNull
  public final View viewSpace;

  /**
   * Written only through the subclass's setViewModel; may be null, in which case the subclass
   * binds default values.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the concrete class passes 2.
   */
  public VmFragmentChooseAppUnInstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FadeRecyclerView recyclerView, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewSpace = viewSpace;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<VmFragmentChooseAppUnInstallBinding>inflateInternal(inflater, R.layout.vm_fragment_choose_app_un_install, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VmFragmentChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentChooseAppUnInstallBinding>inflateInternal(inflater, R.layout.vm_fragment_choose_app_un_install, null, false, component);
  }

  public static VmFragmentChooseAppUnInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentChooseAppUnInstallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (VmFragmentChooseAppUnInstallBinding)bind(component, view, R.layout.vm_fragment_choose_app_un_install);
  }
}
