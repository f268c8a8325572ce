/*
 * Declares typed references to the four container views of the vm_cloud_bottom_bar layout together
 * with a bindable Integer type. It also provides static inflate and bind entry points for that
 * layout. Component-free overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take one, which use the ViewDataBinding base helpers with the layout id and cast
 * the result. The type value is read through getType and changed through the abstract setType.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;

public abstract class VmCloudBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconFunction;

  @NonNull
  public final LinearLayout iconHome;

  @NonNull
  public final ShapeLinearLayout llExitCloud;

  /**
   * Boxed, so it is null until a value is set, or whenever null is passed in.
   */
  @Bindable
  public Integer mType;

  /**
   * Saves the located containers in the same-named fields. Three share the LinearLayout type, so
   * the caller's argument order decides which field gets which view.
   */
  public VmCloudBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconBack, LinearLayout iconFunction, LinearLayout iconHome,
      ShapeLinearLayout llExitCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconFunction = iconFunction;
    this.iconHome = iconHome;
    this.llExitCloud = llExitCloud;
  }

  /**
   * The abstract setter leaves storing the value, and any rebind, to the subclass; the annotation
   * admits null.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public static VmCloudBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudBottomBarBinding)bind(component, view, R.layout.vm_cloud_bottom_bar);
  }

  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the bar is added to root or root only lends layout parameters.
    return (VmCloudBottomBarBinding)inflateInternal(inflater, R.layout.vm_cloud_bottom_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, for callers that add the bar to a container themselves.
    return (VmCloudBottomBarBinding)inflateInternal(inflater, R.layout.vm_cloud_bottom_bar, null, false, component);
  }
}
