/*
 * Holds typed references to the views of the vm_activity_version_switch layout and the bound
 * VersionSwitchViewModel, and offers static entry points that either inflate that layout or attach
 * to an existing view. Each bind and inflate overload without a component argument fills in
 * DataBindingUtil's default component and delegates to an overload that takes one. That overload
 * calls the ViewDataBinding base helpers with this layout's resource id and casts the result. The
 * view fields are final and set once by the constructor, while mViewModel changes through the
 * abstract setViewModel that a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel;

public abstract class VmActivityVersionSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewAd01;

  /**
   * Current view model; getViewModel reads it and setViewModel writes it, so the subclass can also
   * mark the layout for rebinding.
   */
  @Bindable
  public VersionSwitchViewModel mViewModel;

  /**
   * Receives the views already located by the subclass and passes the binding component, root and
   * count of observed fields to ViewDataBinding. Each view is stored in the field of the same
   * name, so the arguments must arrive in the declared order.
   */
  public VmActivityVersionSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAd, RecyclerView recyclerView, TitleBar tb,
      CommonButtonView tvConfirm, TextView tvTips, View viewAd01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.viewAd01 = viewAd01;
  }

  public abstract void setViewModel(@Nullable VersionSwitchViewModel viewModel);

  @Nullable
  public VersionSwitchViewModel getViewModel() {
    return mViewModel;
  }

  public static VmActivityVersionSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityVersionSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding class to build for the given root view.
    return (VmActivityVersionSwitchBinding)bind(component, view, R.layout.vm_activity_version_switch);
  }

  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (VmActivityVersionSwitchBinding)inflateInternal(inflater, R.layout.vm_activity_version_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (VmActivityVersionSwitchBinding)inflateInternal(inflater, R.layout.vm_activity_version_switch, null, false, component);
  }
}
