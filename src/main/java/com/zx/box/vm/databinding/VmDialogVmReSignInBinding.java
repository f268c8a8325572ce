/*
 * Gives typed access to the eight views of the vm_dialog_vm_re_sign_in layout, among them a close
 * button, a resign button, a RecyclerView and a divider view, and holds one bindable variable, a
 * SignInViewModel. Callers inflate or bind the layout through the static methods, then hand in the
 * view model through setViewModel. That setter is abstract, so a concrete subclass decides how it
 * reaches the views; getViewModel returns whatever was last stored, or null before the first call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.sign.vm.SignInViewModel;

public abstract class VmDialogVmReSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnResign;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final HtmlTagTextView tvDownloading;

  @NonNull
  public final TextView tvGetSignCard;

  @NonNull
  public final View viewLine;

  /**
   * Stored by the concrete setViewModel; the layout's expressions read from it.
   */
  @Bindable
  public SignInViewModel mViewModel;

  /**
   * The localFieldCount reserves observable listener slots for the subclass; the view arguments
   * come from the inflated layout.
   */
  public VmDialogVmReSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnResign, ConstraintLayout clTop, LinearLayout llContentView,
      RecyclerView rcv, HtmlTagTextView tvDownloading, TextView tvGetSignCard, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnResign = btnResign;
    this.clTop = clTop;
    this.llContentView = llContentView;
    this.rcv = rcv;
    this.tvDownloading = tvDownloading;
    this.tvGetSignCard = tvGetSignCard;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable SignInViewModel ViewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmDialogVmReSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogVmReSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmReSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Each inflate overload reaches inflateInternal with R.layout.vm_dialog_vm_re_sign_in, either
    // here or in the four-argument form.
    return ViewDataBinding.<VmDialogVmReSignInBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_re_sign_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmDialogVmReSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmReSignInBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_re_sign_in, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from vm_dialog_vm_re_sign_in rather than inflating a new one.
   */
  public static VmDialogVmReSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmReSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (VmDialogVmReSignInBinding)bind(component, view, R.layout.vm_dialog_vm_re_sign_in);
  }
}
