/*
 * Declares the binding for the vm_dialog_vm_sign_in layout. It holds final references to the
 * dialog's views, including signLayout, a nested binding for an included layout, and the bindable
 * SignInViewModel. Concrete subclasses supply setViewModel. Callers get an instance through the
 * inflate or bind factories, which end in ViewDataBinding.inflateInternal or bind with this layout
 * id and, unless one is passed in, the default binding component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.rollingtextview.RollingTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.StepsView;
import com.zx.box.vm.sign.vm.SignInViewModel;

public abstract class VmDialogVmSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDialogTop;

  @NonNull
  public final ImageView bgPbSign;

  @NonNull
  public final TextView btnCommonSign;

  @NonNull
  public final TextView btnDoubleSign;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayout llTimeGainContent;

  @NonNull
  public final StepsView pbAccumulativeSign;

  /**
   * This is a binding object for an included layout, not a plain view; its views are reached
   * through it.
   */
  @NonNull
  public final VmLayoutSignBinding signLayout;

  @NonNull
  public final View topPoint;

  @NonNull
  public final View totalAwardNullPanel;

  @NonNull
  public final View totalAwardPanel;

  @NonNull
  public final RollingTextView tvDayGain;

  @NonNull
  public final RollingTextView tvHourGain;

  @NonNull
  public final ShapeView viewBg;

  @NonNull
  public final TextView vmIcSignShare;

  @NonNull
  public final ConstraintLayout vmLlHadSign;

  @Bindable
  public SignInViewModel mViewModel;

  public VmDialogVmSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDialogTop, ImageView bgPbSign, TextView btnCommonSign, TextView btnDoubleSign,
      ConstraintLayout clContent, AppCompatImageView ivClose, AppCompatImageView ivGuide,
      LinearLayout llTimeGainContent, StepsView pbAccumulativeSign, VmLayoutSignBinding signLayout,
      View topPoint, View totalAwardNullPanel, View totalAwardPanel, RollingTextView tvDayGain,
      RollingTextView tvHourGain, ShapeView viewBg, TextView vmIcSignShare,
      ConstraintLayout vmLlHadSign) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialogTop = bgDialogTop;
    this.bgPbSign = bgPbSign;
    this.btnCommonSign = btnCommonSign;
    this.btnDoubleSign = btnDoubleSign;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.llTimeGainContent = llTimeGainContent;
    this.pbAccumulativeSign = pbAccumulativeSign;
    this.signLayout = signLayout;
    this.topPoint = topPoint;
    this.totalAwardNullPanel = totalAwardNullPanel;
    this.totalAwardPanel = totalAwardPanel;
    this.tvDayGain = tvDayGain;
    this.tvHourGain = tvHourGain;
    this.viewBg = viewBg;
    this.vmIcSignShare = vmIcSignShare;
    this.vmLlHadSign = vmLlHadSign;
  }

  /**
   * Abstract, so each concrete binding decides how a new model marks its views for update.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmDialogVmSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any parent, and
    // its layout params are not taken from one.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static VmDialogVmSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The generic argument types the result for the
    // vm_dialog_vm_sign_in layout.
    return ViewDataBinding.<VmDialogVmSignInBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_sign_in, root, attachToRoot, component);
  }

  public static VmDialogVmSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a vm_dialog_vm_sign_in layout. The base bind result is cast to
    // this type.
    return (VmDialogVmSignInBinding)bind(component, view, R.layout.vm_dialog_vm_sign_in);
  }
}
