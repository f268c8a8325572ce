/*
 * Declares the typed binding for the Android 12-or-lower local VM guide layout. It exposes the
 * layout's views as final fields and holds the VM31GuideViewModel as a bindable variable that its
 * subclass sets through setModel. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the vm_fragment_local_vm_31_or_lower_guide layout id. The
 * default-component overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm31OrLowerGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSelectMore;

  @NonNull
  public final ShapeConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout llTool;

  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * The stepView, tvOpen and viewPager fields form one group and their NoHasWirelessDebug
   * counterparts form the other, and the subclass shows one group or the other from the same flag.
   */
  @NonNull
  public final VMGuideStepView stepView;

  @NonNull
  public final VMGuideStepView stepViewNoHasWirelessDebug;

  @NonNull
  public final CommonButtonView tvOpen;

  @NonNull
  public final CommonButtonView tvOpenNoHasWirelessDebug;

  @NonNull
  public final WrapViewPager viewPager;

  @NonNull
  public final WrapViewPager viewPagerNoHasWirelessDebug;

  /**
   * Holds the current model, which the subclass writes in setModel and getModel returns. It stays
   * null until a model is set.
   */
  @Bindable
  public VM31GuideViewModel mModel;

  /**
   * The subclass passes views already cast from its mapped slots, together with the number of
   * observable fields it tracks.
   */
  public VmFragmentLocalVm31OrLowerGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnSelectMore, ShapeConstraintLayout layoutNext,
      ConstraintLayout llTool, NestedScrollView nsvRoot, VMGuideStepView stepView,
      VMGuideStepView stepViewNoHasWirelessDebug, CommonButtonView tvOpen,
      CommonButtonView tvOpenNoHasWirelessDebug, WrapViewPager viewPager,
      WrapViewPager viewPagerNoHasWirelessDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMore = btnSelectMore;
    this.layoutNext = layoutNext;
    this.llTool = llTool;
    this.nsvRoot = nsvRoot;
    this.stepView = stepView;
    this.stepViewNoHasWirelessDebug = stepViewNoHasWirelessDebug;
    this.tvOpen = tvOpen;
    this.tvOpenNoHasWirelessDebug = tvOpenNoHasWirelessDebug;
    this.viewPager = viewPager;
    this.viewPagerNoHasWirelessDebug = viewPagerNoHasWirelessDebug;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false returns the binding for a detached view tree.
    return ViewDataBinding.<VmFragmentLocalVm31OrLowerGuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_or_lower_guide, null, false, component);
  }

  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm31OrLowerGuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_or_lower_guide, root, attachToRoot, component);
  }

  /**
   * Binds views that are already inflated from this layout, and the cast to this type holds only
   * for that layout.
   */
  public static VmFragmentLocalVm31OrLowerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentLocalVm31OrLowerGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VmFragmentLocalVm31OrLowerGuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_31_or_lower_guide);
  }
}
