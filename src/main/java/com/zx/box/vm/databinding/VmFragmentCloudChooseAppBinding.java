/*
 * Binds the vm_fragment_cloud_choose_app layout to typed view fields and a ChooseAppViewModel
 * variable through the AndroidX data binding library. Each inflate or bind overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to its component-taking overload. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind, which build the
 * concrete binding. Subclasses implement setViewModel, and getViewModel reads back the field that
 * setter fills.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmFragmentCloudChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FadeRecyclerView recyclerView;

  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; both views arrive
   * already located in the inflated hierarchy.
   */
  public VmFragmentCloudChooseAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, FadeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding decides whether a new view model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root means the XML layout
    // params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_fragment_cloud_choose_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<VmFragmentCloudChooseAppBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_choose_app, null, false, component);
  }

  public static VmFragmentCloudChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentCloudChooseAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class map the view to this binding type; the result comes back
    // as ViewDataBinding and is cast.
    return (VmFragmentCloudChooseAppBinding)bind(component, view, R.layout.vm_fragment_cloud_choose_app);
  }
}
