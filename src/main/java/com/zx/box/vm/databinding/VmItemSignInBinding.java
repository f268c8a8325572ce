/*
 * Declares the view references of the vm_item_sign_in layout and a bindable MutableLiveData
 * holding weekday text. Static inflate and bind entry points all end in ViewDataBinding with
 * R.layout.vm_item_sign_in. Subclasses fill the view fields through the constructor and implement
 * setWeekDayText. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.vm.R;

public abstract class VmItemSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView vmIcSignMark;

  @NonNull
  public final TextView vmItemHour;

  @NonNull
  public final TextView vmItemMultiply2;

  @NonNull
  public final TextView vmTvResign;

  @NonNull
  public final TextView vmTvWeekday;

  @NonNull
  public final View vmViewResign;

  /**
   * getWeekDayText returns this field; assigning it is left to the subclass's setWeekDayText.
   */
  @Bindable
  public MutableLiveData<String> mWeekDayText;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the view
   * arguments arrive in the order the subclass casts them out of its bindings array.
   */
  public VmItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView vmIcSignMark, TextView vmItemHour,
      TextView vmItemMultiply2, TextView vmTvResign, TextView vmTvWeekday, View vmViewResign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.vmIcSignMark = vmIcSignMark;
    this.vmItemHour = vmItemHour;
    this.vmItemMultiply2 = vmItemMultiply2;
    this.vmTvResign = vmTvResign;
    this.vmTvWeekday = vmTvWeekday;
    this.vmViewResign = vmViewResign;
  }

  public abstract void setWeekDayText(@Nullable MutableLiveData<String> weekDayText);

  @Nullable
  public MutableLiveData<String> getWeekDayText() {
    return mWeekDayText;
  }

  @NonNull
  public static VmItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated layout is added to root.
    return ViewDataBinding.<VmItemSignInBinding>inflateInternal(inflater, R.layout.vm_item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, without layout params from a
    // parent.
    return ViewDataBinding.<VmItemSignInBinding>inflateInternal(inflater, R.layout.vm_item_sign_in, null, false, component);
  }

  public static VmItemSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated vm_item_sign_in layout.
    return (VmItemSignInBinding)ViewDataBinding.bind(component, view, R.layout.vm_item_sign_in);
  }
}
