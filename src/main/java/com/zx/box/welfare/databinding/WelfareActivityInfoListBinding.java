/*
 * Declares the view fields and the view-model slot for the welfare info list layout, and offers
 * static inflate and bind entry points that create its concrete binding through DataBinding. A
 * subclass fills the fields from the mapped view array and implements setData to store the model
 * and trigger a rebind.
 */
package com.zx.box.welfare.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.WelfareViewModel;

public abstract class WelfareActivityInfoListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBbsAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBbsName;

  /**
   * Holds the current view model; it is assigned in setData and stays null until then.
   */
  @Bindable
  public WelfareViewModel mData;

  public WelfareActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNav, ImageView ivBack, ImageView ivBbsAvatar, RecyclerView recyclerView,
      TextView tvBbsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNav = clNav;
    this.ivBack = ivBack;
    this.ivBbsAvatar = ivBbsAvatar;
    this.recyclerView = recyclerView;
    this.tvBbsName = tvBbsName;
  }

  /**
   * Implementations store the model and mark every dependent view for the next rebind.
   */
  public abstract void setData(@Nullable WelfareViewModel data);

  @Nullable
  public WelfareViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overloads below take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.welfare_activity_info_list and returns its binding,
    // attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.<WelfareActivityInfoListBinding>inflateInternal(inflater, R.layout.welfare_activity_info_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<WelfareActivityInfoListBinding>inflateInternal(inflater, R.layout.welfare_activity_info_list, null, false, component);
  }

  public static WelfareActivityInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBinding pick the matching binding class; the cast holds only for
    // views inflated from this layout.
    return (WelfareActivityInfoListBinding)bind(component, view, R.layout.welfare_activity_info_list);
  }
}
