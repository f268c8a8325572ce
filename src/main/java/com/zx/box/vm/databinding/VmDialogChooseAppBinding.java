/*
 * Declares the binding for the choose-app dialog layout. It exposes the tab strip, the pager, the
 * close icon, a divider, the confirm button and the empty-list container and label, and it has a
 * ChooseAppViewModel as its only bindable variable. setViewModel is abstract, so the concrete
 * subclass controls how the model is observed and rebound. The inflate and bind overloads pass the
 * fixed vm_dialog_choose_app resource to ViewDataBinding, and the short forms use
 * DataBindingUtil's default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmDialogChooseAppBinding extends ViewDataBinding {
  /**
   * Marked nullable, unlike most of the views here, so callers must null-check it and
   * tvAppListEmpty before using them.
   */
  @Nullable
  public final ConstraintLayout clAppListEmpty;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final TextView tvAppListEmpty;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The only bindable variable; the view states are derived from LiveData values read from this
   * model.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * The views arrive in field-name order, not layout order, and the subclass picks each one out of
   * its bindings array to match this order.
   */
  public VmDialogChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppListEmpty, AppCompatImageView ivClose, View line, TabLayout tabLayout,
      TextView tvAppListEmpty, CommonButtonView tvConfirm, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppListEmpty = clAppListEmpty;
    this.ivClose = ivClose;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvAppListEmpty = tvAppListEmpty;
    this.tvConfirm = tvConfirm;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<VmDialogChooseAppBinding>inflateInternal(inflater, R.layout.vm_dialog_choose_app, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogChooseAppBinding>inflateInternal(inflater, R.layout.vm_dialog_choose_app, root, attachToRoot, component);
  }

  public static VmDialogChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from vm_dialog_choose_app.
    return (VmDialogChooseAppBinding)bind(component, view, R.layout.vm_dialog_choose_app);
  }
}
