/*
 * Holds typed references to the views of the dialog_cp_common_confirm layout and provides bind and
 * inflate entry points for it. The concrete binding's constructor assigns the final fields once.
 * clTip and tvTip are nullable because DialogCpCommonConfirmBindingLandImpl passes null for both,
 * so code that uses them must null-check. The overloads without a component argument delegate with
 * DataBindingUtil's default component.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogCpCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  /**
   * Null when the binding is DialogCpCommonConfirmBindingLandImpl, which maps no cl_tip view.
   */
  @Nullable
  public final ConstraintLayout clTip;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  /**
   * Null under the same condition as clTip, so check it before setting text.
   */
  @Nullable
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and both concrete
   * bindings shown pass 0.
   */
  public DialogCpCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnNegative, CommonButtonView btnPositive, ConstraintLayout clExpand,
      ConstraintLayout clTip, MaxNestedScrollView nsContent, HtmlTagTextView tvContent,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.clTip = clTip;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public static DialogCpCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The library reads the view's layout tag to decide which concrete binding to build for
    // dialog_cp_common_confirm.
    return (DialogCpCommonConfirmBinding)bind(component, view, R.layout.dialog_cp_common_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the matching binding. When
    // attachToRoot is true, the result is added to root.
    return (DialogCpCommonConfirmBinding)inflateInternal(inflater, R.layout.dialog_cp_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a view hierarchy.
    return (DialogCpCommonConfirmBinding)inflateInternal(inflater, R.layout.dialog_cp_common_confirm, null, false, component);
  }
}
