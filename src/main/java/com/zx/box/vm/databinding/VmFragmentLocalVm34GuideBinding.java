/*
 * Declares the typed binding for the Android 14 local VM guide layout, with final fields for its
 * next button area, the Android 14 step view, open button and view pager, and a settings tip
 * TextView. The VM31GuideViewModel is stored as a bindable variable set through the abstract
 * setModel and read back by getModel. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the vm_fragment_local_vm_34_guide layout id, and
 * the simpler overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm34GuideBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout layoutNext;

  @NonNull
  public final VMGuideStepView stepViewAndroid14;

  @NonNull
  public final CommonButtonView tvOpenAndroid14;

  @NonNull
  public final TextView tvSettingTips;

  @NonNull
  public final WrapViewPager viewPagerAndroid14;

  /**
   * Null until setModel is called, and getModel returns it as is.
   */
  @Bindable
  public VM31GuideViewModel mModel;

  /**
   * Receives the views already looked up from the layout and hands the local field count to
   * ViewDataBinding for its observer slots.
   */
  public VmFragmentLocalVm34GuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout layoutNext, VMGuideStepView stepViewAndroid14,
      CommonButtonView tvOpenAndroid14, TextView tvSettingTips, WrapViewPager viewPagerAndroid14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNext = layoutNext;
    this.stepViewAndroid14 = stepViewAndroid14;
    this.tvOpenAndroid14 = tvOpenAndroid14;
    this.tvSettingTips = tvSettingTips;
    this.viewPagerAndroid14 = viewPagerAndroid14;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<VmFragmentLocalVm34GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_34_guide, null, false, component);
  }

  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm34GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_34_guide, root, attachToRoot, component);
  }

  /**
   * The view must come from the vm_fragment_local_vm_34_guide layout for the cast in the
   * deprecated overload to hold.
   */
  public static VmFragmentLocalVm34GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentLocalVm34GuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VmFragmentLocalVm34GuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_34_guide);
  }
}
