package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Installed-app picker page: search bar, app list and progress.
 */
public abstract class VmFragmentChooseAppInstallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icClear;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.zx.box.common.widget.FadeRecyclerView recyclerView;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout searchBar;

  @Bindable
  protected com.zx.box.vm.local.viewmodel.ChooseAppViewModel mViewModel;

  protected VmFragmentChooseAppInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icClear, android.widget.ProgressBar progressBar, com.zx.box.common.widget.FadeRecyclerView recyclerView, com.zx.box.common.widget.shape.ShapeLinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClear = icClear;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel);

  @Nullable
  public com.zx.box.vm.local.viewmodel.ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentChooseAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentChooseAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentChooseAppInstallBinding>inflateInternal(inflater, R.layout.vm_fragment_choose_app_install, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentChooseAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentChooseAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentChooseAppInstallBinding>inflateInternal(inflater, R.layout.vm_fragment_choose_app_install, null, false, component);
  }

  public static VmFragmentChooseAppInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentChooseAppInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentChooseAppInstallBinding)bind(component, view, R.layout.vm_fragment_choose_app_install);
  }
}
