/*
 * Declares typed fields for the views of the cloud desktop screen layout, several of which are
 * nested bindings for included sub-layouts, and two bindable view models: a CloudDeviceViewModel
 * and a CPControlViewModel2. Static inflate and bind factories all end in the AndroidX data
 * binding base class with this layout's id, and it builds the concrete subclass that fills these
 * fields. The abstract setters are left to that subclass, which stores each model and schedules
 * the view update.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.StatConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel;

public abstract class VmActivityCloudDesktop2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnReconnect;

  /**
   * Nested binding object rather than a plain view, so the included layout's own views are reached
   * through this field.
   */
  @NonNull
  public final VmLayoutRttBinding clRtt;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout flMenu;

  @NonNull
  public final FrameLayout fragmentMenu;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Two fields share the bottom-bar binding type and two share the landscape bottom-bar type, so
   * the layout includes each of those sub-layouts twice under different ids.
   */
  @NonNull
  public final VmCloudBottomBarBinding layoutBottomBar;

  @NonNull
  public final VmCloudBottomBarLandBinding layoutBottomBarLand;

  @NonNull
  public final VmCloudBottomBarLandBinding layoutBottomBarLandMenu;

  @NonNull
  public final VmCloudBottomBarBinding layoutBottomBarMenu;

  @NonNull
  public final VmCloudLoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final LinearLayout llContentView;

  /**
   * Set from its own constructor argument, separate from the _root that is passed to the base
   * class.
   */
  @NonNull
  public final StatConstraintLayout root;

  @NonNull
  public final TextView tvTip;

  /**
   * Both model fields start null; they are written only by the subclass setters and read back by
   * the getters below.
   */
  @Bindable
  public CloudDeviceViewModel mMCloudDeviceViewModel;

  @Bindable
  public CPControlViewModel2 mViewModel;

  /**
   * Each argument is stored in a final field; _localFieldCount sets how many observable slots the
   * subclass will watch.
   */
  public VmActivityCloudDesktop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnReconnect, VmLayoutRttBinding clRtt, ConstraintLayout contentView,
      FrameLayout flContainer, ConstraintLayout flMenu, FrameLayout fragmentMenu,
      ImageView ivLoading, VmCloudBottomBarBinding layoutBottomBar,
      VmCloudBottomBarLandBinding layoutBottomBarLand,
      VmCloudBottomBarLandBinding layoutBottomBarLandMenu,
      VmCloudBottomBarBinding layoutBottomBarMenu, VmCloudLoadingBinding layoutLoading,
      ConstraintLayout layoutMask, LinearLayout llContentView, StatConstraintLayout root,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReconnect = btnReconnect;
    this.clRtt = clRtt;
    this.contentView = contentView;
    this.flContainer = flContainer;
    this.flMenu = flMenu;
    this.fragmentMenu = fragmentMenu;
    this.ivLoading = ivLoading;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutBottomBarLand = layoutBottomBarLand;
    this.layoutBottomBarLandMenu = layoutBottomBarLandMenu;
    this.layoutBottomBarMenu = layoutBottomBarMenu;
    this.layoutLoading = layoutLoading;
    this.layoutMask = layoutMask;
    this.llContentView = llContentView;
    this.root = root;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind so dependent views
   * update on a later frame.
   */
  public abstract void setMCloudDeviceViewModel(@Nullable CloudDeviceViewModel mCloudDeviceViewModel);

  @Nullable
  public CloudDeviceViewModel getMCloudDeviceViewModel() {
    return mMCloudDeviceViewModel;
  }

  /**
   * Setting this model is separate from the other setter, so each can be replaced without
   * affecting the other.
   */
  public abstract void setViewModel(@Nullable CPControlViewModel2 viewModel);

  @Nullable
  public CPControlViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attach, so the caller places the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overloads hand this layout's id to the base class, which creates the
    // matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_activity_cloud_desktop2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_activity_cloud_desktop2, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it goes through the default binding component.
   */
  public static VmActivityCloudDesktop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudDesktop2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, so the cast narrows it to
    // this layout's type.
    return (VmActivityCloudDesktop2Binding)bind(component, view, R.layout.vm_activity_cloud_desktop2);
  }
}
