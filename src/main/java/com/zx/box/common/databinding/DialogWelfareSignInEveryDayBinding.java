/*
 * Gives typed access to the close button, tip container and content container of the
 * dialog_welfare_sign_in_every_day layout, with no bindable variables. Instances come from
 * inflating the layout or from binding an already inflated view. Every path passes the same layout
 * id to ViewDataBinding, using the DataBindingUtil default component unless one is given.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public abstract class DialogWelfareSignInEveryDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout tipContent;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * The concrete binding passes 0 for _localFieldCount because this layout observes nothing. The
   * three views are only stored and are never written by the binding.
   */
  public DialogWelfareSignInEveryDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, LinearLayout tipContent,
      RelativeLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tipContent = tipContent;
    this.viewContent = viewContent;
  }

  @NonNull
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that inflates detached. The component argument selects the
    // DataBindingComponent the binding uses.
    return (DialogWelfareSignInEveryDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_welfare_sign_in_every_day, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWelfareSignInEveryDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_welfare_sign_in_every_day, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, attaches a binding instead of creating new
   * views.
   */
  public static DialogWelfareSignInEveryDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareSignInEveryDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWelfareSignInEveryDayBinding)ViewDataBinding.bind(component, view, R.layout.dialog_welfare_sign_in_every_day);
  }
}
