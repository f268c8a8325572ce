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
 * Side menu of the control screen: tabs over the menu pages.
 */
public abstract class VmMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CloudMenuViewModel mViewModel;

  protected VmMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CloudMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmMenuFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmMenuFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_fragment, null, false, component);
  }

  public static VmMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmMenuFragmentBinding)bind(component, view, R.layout.vm_menu_fragment);
  }
}
