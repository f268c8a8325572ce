/*
 * Declares the abstract data-binding class for the vm_layout_cp_auth_bottom_info layout. It
 * exposes nine view references and a single bindable ObservableInt, layoutType, which a subclass
 * stores through an abstract setter. As with other bindings, instances come from the static
 * inflate overloads or from bind on an existing view. Both pass this layout's resource id to
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.vm.R;

/**
 * The implementation class below fills every field from its mapped bindings array.
 */
public abstract class VmLayoutCpAuthBottomInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWarn;

  /**
   * The implementation fills this from slot 0 of the mapped bindings, which is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final HtmlTagTextView tvTitle;

  @NonNull
  public final HtmlTagTextView tvWarn;

  /**
   * Stays null until setLayoutType or setVariable with BR.layoutType assigns it.
   */
  @Bindable
  public ObservableInt mLayoutType;

  /**
   * The constructor receives views already found by the subclass and stores them in declaration
   * order.
   */
  public VmLayoutCpAuthBottomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, ImageView icon, ImageView ivBg, ImageView ivMore,
      ImageView ivWarn, ConstraintLayout rootView, TextView tvRemainTime, HtmlTagTextView tvTitle,
      HtmlTagTextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.icon = icon;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivWarn = ivWarn;
    this.rootView = rootView;
    this.tvRemainTime = tvRemainTime;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  /**
   * Implemented by VmLayoutCpAuthBottomInfoBindingImpl, which only assigns the field.
   */
  public abstract void setLayoutType(@Nullable ObservableInt layoutType);

  @Nullable
  public ObservableInt getLayoutType() {
    return mLayoutType;
  }

  @NonNull
  public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutCpAuthBottomInfoBinding>inflateInternal(inflater, R.layout.vm_layout_cp_auth_bottom_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutCpAuthBottomInfoBinding>inflateInternal(inflater, R.layout.vm_layout_cp_auth_bottom_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from vm_layout_cp_auth_bottom_info, using the default component.
   */
  public static VmLayoutCpAuthBottomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutCpAuthBottomInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VmLayoutCpAuthBottomInfoBinding)bind(component, view, R.layout.vm_layout_cp_auth_bottom_info);
  }
}
