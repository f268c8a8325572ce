/*
 * Declares the binding for the vm_item_choose_app layout. It keeps the layout's add, reduce, icon,
 * content and name views with the bound PackageInfoVo, which a subclass sets through setItem. The
 * inflate overloads create it from R.layout.vm_item_choose_app through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. Both fall back
 * to DataBindingUtil's default component when none is passed.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.PackageInfoVo;

public abstract class VmItemChooseAppBinding extends ViewDataBinding {
  /**
   * ivAdd and ivReduce are annotated nullable, unlike the other views, so callers outside the
   * binding need to check them before use.
   */
  @Nullable
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivIcon;

  @Nullable
  public final ImageView ivReduce;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last item passed to setItem and is what getItem returns; it stays null until one is
   * set.
   */
  @Bindable
  public PackageInfoVo mItem;

  /**
   * The views arrive already mapped from the layout, and _localFieldCount sizes the base class's
   * table of observable registrations.
   */
  public VmItemChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, RoundedImageView ivIcon, ImageView ivReduce,
      ShapeConstraintLayout layoutContent, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivReduce = ivReduce;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable PackageInfoVo item);

  @Nullable
  public PackageInfoVo getItem() {
    return mItem;
  }

  @NonNull
  public static VmItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as the one-argument inflate and bind overloads below also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemChooseAppBinding>inflateInternal(inflater, R.layout.vm_item_choose_app, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached from any container.
    return ViewDataBinding.<VmItemChooseAppBinding>inflateInternal(inflater, R.layout.vm_item_choose_app, null, false, component);
  }

  public static VmItemChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemChooseAppBinding)bind(component, view, R.layout.vm_item_choose_app);
  }
}
