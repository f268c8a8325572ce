/*
 * Gives typed access to the views of the vm_fragment_local_vm_31_guide layout and to its one
 * VM31GuideViewModel variable, named model, through the data binding library's ViewDataBinding.
 * The layout carries three parallel sets, each made of a step view, an open button and a pager:
 * one plain set and two with the Android14 and NoHasWirelessDebug suffixes. All three sets are
 * held side by side, and nothing in this type chooses between them. Instances come from the static
 * inflate methods or from bind on an existing view, and a concrete subclass supplies setModel.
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

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm31GuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSelectMore;

  @NonNull
  public final ShapeConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout llTool;

  /**
   * Each of the three VMGuideStepView fields has a CommonButtonView and a WrapViewPager with the
   * same suffix below it, and all nine are stored at once.
   */
  @NonNull
  public final VMGuideStepView stepView;

  @NonNull
  public final VMGuideStepView stepViewAndroid14;

  @NonNull
  public final VMGuideStepView stepViewNoHasWirelessDebug;

  @NonNull
  public final CommonButtonView tvOpen;

  @NonNull
  public final CommonButtonView tvOpenAndroid14;

  @NonNull
  public final CommonButtonView tvOpenNoHasWirelessDebug;

  @NonNull
  public final WrapViewPager viewPager;

  @NonNull
  public final WrapViewPager viewPagerAndroid14;

  @NonNull
  public final WrapViewPager viewPagerNoHasWirelessDebug;

  /**
   * Null until setModel runs or the public field is written; getModel returns the current value
   * without any other work.
   */
  @Bindable
  public VM31GuideViewModel mModel;

  /**
   * The three leading arguments go to ViewDataBinding, and the remaining twelve are views stored
   * in field order.
   */
  public VmFragmentLocalVm31GuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnSelectMore, ShapeConstraintLayout layoutNext,
      ConstraintLayout llTool, VMGuideStepView stepView, VMGuideStepView stepViewAndroid14,
      VMGuideStepView stepViewNoHasWirelessDebug, CommonButtonView tvOpen,
      CommonButtonView tvOpenAndroid14, CommonButtonView tvOpenNoHasWirelessDebug,
      WrapViewPager viewPager, WrapViewPager viewPagerAndroid14,
      WrapViewPager viewPagerNoHasWirelessDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMore = btnSelectMore;
    this.layoutNext = layoutNext;
    this.llTool = llTool;
    this.stepView = stepView;
    this.stepViewAndroid14 = stepViewAndroid14;
    this.stepViewNoHasWirelessDebug = stepViewNoHasWirelessDebug;
    this.tvOpen = tvOpen;
    this.tvOpenAndroid14 = tvOpenAndroid14;
    this.tvOpenNoHasWirelessDebug = tvOpenNoHasWirelessDebug;
    this.viewPager = viewPager;
    this.viewPagerAndroid14 = viewPagerAndroid14;
    this.viewPagerNoHasWirelessDebug = viewPagerNoHasWirelessDebug;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component and then inflates with the given root and attachToRoot, following
   * LayoutInflater rules.
   */
  @NonNull
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm31GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_guide, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, passing null as root and false for attaching.
   */
  @Deprecated
  @NonNull
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm31GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_guide, null, false, component);
  }

  public static VmFragmentLocalVm31GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree and casts the library's result to this type, which matches because
   * the layout id is this type's own.
   */
  @Deprecated
  public static VmFragmentLocalVm31GuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VmFragmentLocalVm31GuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_31_guide);
  }
}
