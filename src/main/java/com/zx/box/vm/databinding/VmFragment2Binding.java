/*
 * Abstract binding for the vm_fragment2 layout: it exposes the layout's views as final fields and
 * holds a bindable VMViewModel. The generated implementation supplies setVmViewModel and the
 * binding logic. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.vm_fragment2, and the short overloads pass DataBindingUtil's default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.vm.R;
import com.zx.box.vm.viewmodel.VMViewModel;

public abstract class VmFragment2Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView ivWarning;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public VMViewModel mVmViewModel;

  /**
   * The implementation resolves each view from its bindings array and passes it here.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public VmFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, TextView ivWarning, StatusView statusView, TabLayout tabLayout,
      LinearLayoutCompat tabLayoutContainer, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivWarning = ivWarning;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager2 = viewPager2;
  }

  /**
   * The generated subclass implements this. It stores the model, marks it dirty and requests a
   * rebind, without observing the model object itself.
   */
  public abstract void setVmViewModel(@Nullable VMViewModel vmViewModel);

  @Nullable
  public VMViewModel getVmViewModel() {
    return mVmViewModel;
  }

  @NonNull
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vm_fragment2 and returns the binding created for that
    // layout.
    return ViewDataBinding.<VmFragment2Binding>inflateInternal(inflater, R.layout.vm_fragment2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<VmFragment2Binding>inflateInternal(inflater, R.layout.vm_fragment2, null, false, component);
  }

  public static VmFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout. The cast assumes the view was inflated from
    // R.layout.vm_fragment2.
    return (VmFragment2Binding)bind(component, view, R.layout.vm_fragment2);
  }
}
