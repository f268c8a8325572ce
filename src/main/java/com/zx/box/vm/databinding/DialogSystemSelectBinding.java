/*
 * Declares typed view fields and three bindable variables for the dialog_system_select layout. It
 * also provides static inflate and bind entry points that resolve to a concrete subclass through
 * ViewDataBinding. The variables appointOs, os and type are held in public fields. Their setters
 * are abstract, so storing a value and scheduling the view update is left to the subclass, while
 * the getters return the stored field. The overloads that take a component are the ones the other
 * overloads delegate to.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;

public abstract class DialogSystemSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clUpgradeTelriBex;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView syncRcv;

  @NonNull
  public final TextView tvImproveThePerformanceOfTelriBex;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final TextView tvSystemSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * An ObservableInt rather than a plain int, so its value can change through the holder itself
   * without a call to setAppointOs. It is null until set.
   */
  @Bindable
  public ObservableInt mAppointOs;

  /**
   * A boxed Integer, so null is a possible state distinct from any number. It is null before setOs
   * runs.
   */
  @Bindable
  public Integer mOs;

  @Bindable
  public Integer mType;

  /**
   * Only assigns the views; the three variable fields stay null until their setters run.
   */
  public DialogSystemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, View btnConfirm, ConstraintLayout clBottom,
      ConstraintLayout clUpgradeTelriBex, RecyclerView rcv, RecyclerView syncRcv,
      TextView tvImproveThePerformanceOfTelriBex, TextView tvSyncData, TextView tvSystemSelect,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.clUpgradeTelriBex = clUpgradeTelriBex;
    this.rcv = rcv;
    this.syncRcv = syncRcv;
    this.tvImproveThePerformanceOfTelriBex = tvImproveThePerformanceOfTelriBex;
    this.tvSyncData = tvSyncData;
    this.tvSystemSelect = tvSystemSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setAppointOs(@Nullable ObservableInt appointOs);

  @Nullable
  public ObservableInt getAppointOs() {
    return mAppointOs;
  }

  public abstract void setOs(@Nullable Integer os);

  @Nullable
  public Integer getOs() {
    return mOs;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These overloads pass R.layout.dialog_system_select, which is what ties this class to that
    // layout.
    return ViewDataBinding.<DialogSystemSelectBinding>inflateInternal(inflater, R.layout.dialog_system_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSystemSelectBinding>inflateInternal(inflater, R.layout.dialog_system_select, null, false, component);
  }

  public static DialogSystemSelectBinding bind(@NonNull View view) {
    // Binds to a view already inflated from dialog_system_select instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemSelectBinding)bind(component, view, R.layout.dialog_system_select);
  }
}
