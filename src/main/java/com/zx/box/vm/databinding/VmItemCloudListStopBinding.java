/*
 * Gives typed access to the views of the vm_item_cloud_list_stop layout and holds one
 * CloudDeviceVo as the bound value for that item. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id, so the subclass registered for the layout supplies the view
 * references and the setData logic. Callers inflate or bind first, then call setData, and the
 * subclass turns that into a rebind of the name and time texts.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;

public abstract class VmItemCloudListStopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeView svTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final HtmlTagTextView tvTimeDel;

  /**
   * Last value passed to setData, null until one is set; the subclass reads it when it rebinds and
   * getData returns it as is.
   */
  @Bindable
  public CloudDeviceVo mData;

  /**
   * View fields are final and set only here; the subclass passes them in already cast from its
   * mapped view array, and _localFieldCount tells the base how many observable fields it watches.
   */
  public VmItemCloudListStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ShapeView svTime, AppCompatTextView tvName,
      AppCompatTextView tvTime, HtmlTagTextView tvTimeDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.svTime = svTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeDel = tvTimeDel;
  }

  /**
   * Implemented by the subclass, which stores the value in mData and schedules a rebind; null is
   * accepted and leads to empty values being shown.
   */
  public abstract void setData(@Nullable CloudDeviceVo data);

  @Nullable
  public CloudDeviceVo getData() {
    return mData;
  }

  @NonNull
  public static VmItemCloudListStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemCloudListStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached and no parent layout params are
    // applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmItemCloudListStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCloudListStopBinding>inflateInternal(inflater, R.layout.vm_item_cloud_list_stop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmItemCloudListStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCloudListStopBinding>inflateInternal(inflater, R.layout.vm_item_cloud_list_stop, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new one.
   */
  public static VmItemCloudListStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCloudListStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemCloudListStopBinding)bind(component, view, R.layout.vm_item_cloud_list_stop);
  }
}
