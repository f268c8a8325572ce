/*
 * Declares the dialog_list layout's binding type: nine views as final fields plus an observable
 * isDisableStatus variable. Static bind and inflate overloads obtain instances through
 * ViewDataBinding's helpers, and the abstract setter is left to the concrete binding, which uses
 * the flag to enable the positive button.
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

public abstract class DialogListBinding extends ViewDataBinding {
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
   * Holds the current variable. Subclasses assign it in setIsDisableStatus and read it during
   * binding.
   */
  @Bindable
  public ObservableBoolean mIsDisableStatus;

  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNegative, CommonButtonView btnPositive, ConstraintLayout clExpand,
      ImageView ivAllSelect, ImageView ivClose, ConstraintLayout layoutAllSelect, MaxRecyclerView rcv,
      TextView tvAllSelect, TextView tvTitle) {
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

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last value passed to the setter, which may be null.
   */
  @Nullable
  public ObservableBoolean getIsDisableStatus() {
    return mIsDisableStatus;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the views reflect it.
   */
  public abstract void setIsDisableStatus(
      @Nullable ObservableBoolean isDisableStatus);

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for this view.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogListBinding)inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return (DialogListBinding)inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }
}
