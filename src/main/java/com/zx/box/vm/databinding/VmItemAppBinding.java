/*
 * Declares the binding for the vm_item_app layout. It keeps the layout's boot indicator, icon and
 * name views together with the bound VmAppVo, and leaves setItem to a subclass that stores the
 * item and schedules a rebind. The static inflate methods build an instance by inflating
 * R.layout.vm_item_app through ViewDataBinding.inflateInternal. bind wraps an already inflated
 * view of that layout. Both use DataBindingUtil's default component when the caller passes none.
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

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;

public abstract class VmItemAppBinding extends ViewDataBinding {
  @NonNull
  public final View bootIndicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the item last passed to setItem and is what getItem returns; it stays null until an item
   * is set.
   */
  @Bindable
  public VmAppVo mItem;

  /**
   * The local field count tells the base class how many observables the subclass may register for
   * change callbacks; the three views arrive already mapped from the layout.
   */
  public VmItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bootIndicator, ImageView ivIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootIndicator = bootIndicator;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable VmAppVo item);

  @Nullable
  public VmAppVo getItem() {
    return mItem;
  }

  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, as the other no-component inflate and bind
    // overloads also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemAppBinding>inflateInternal(inflater, R.layout.vm_item_app, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached from any
    // container.
    return ViewDataBinding.<VmItemAppBinding>inflateInternal(inflater, R.layout.vm_item_app, null, false, component);
  }

  public static VmItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemAppBinding)bind(component, view, R.layout.vm_item_app);
  }
}
