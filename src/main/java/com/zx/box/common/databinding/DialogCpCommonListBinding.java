/*
 * Declares the views and the isDisableStatus variable for the list dialog layout, plus static
 * inflate and bind entry points that all resolve against R.layout.dialog_cp_common_list. The Impl
 * classes implement setIsDisableStatus to store the flag in mIsDisableStatus and schedule a
 * rebind.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxRecyclerView;

public abstract class DialogCpCommonListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutAllSelect;

  @NonNull
  public final MaxRecyclerView rcv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Observable flag read when binding; it stays null until setIsDisableStatus is called, and
   * getIsDisableStatus returns it unchanged.
   */
  @Bindable
  public ObservableBoolean mIsDisableStatus;

  /**
   * Receives views already pulled from the layout by the subclass; _localFieldCount is the number
   * of observed fields, 1 in both Impl classes.
   */
  public DialogCpCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView btnNegative, CommonButtonView btnPositive,
                                      ConstraintLayout clExpand, ImageView ivAllSelect, ImageView ivClose,
                                      ConstraintLayout layoutAllSelect, MaxRecyclerView rcv, TextView tvAllSelect,
                                      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivAllSelect = ivAllSelect;
    this.ivClose = ivClose;
    this.layoutAllSelect = layoutAllSelect;
    this.rcv = rcv;
    this.tvAllSelect = tvAllSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsDisableStatus(@Nullable ObservableBoolean isDisableStatus);

  @Nullable
  public ObservableBoolean getIsDisableStatus() {
    return mIsDisableStatus;
  }

  /**
   * The non-deprecated overloads supply the default DataBindingComponent and forward to the
   * deprecated ones, which do the inflation.
   */
  @NonNull
  public static DialogCpCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<DialogCpCommonListBinding>inflateInternal(inflater, R.layout.dialog_cp_common_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCpCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpCommonListBinding>inflateInternal(inflater, R.layout.dialog_cp_common_list, root, attachToRoot, component);
  }

  public static DialogCpCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast relies on the view having been inflated from
    // dialog_cp_common_list.
    return (DialogCpCommonListBinding)bind(component, view, R.layout.dialog_cp_common_list);
  }
}
