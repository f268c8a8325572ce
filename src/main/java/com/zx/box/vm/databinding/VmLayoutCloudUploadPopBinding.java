/*
 * Declares the binding for the vm_layout_cloud_upload_pop layout, which exposes the content
 * container, the icon and the tip text as final view fields and has no bindable variables. The
 * static bind and inflate overloads all resolve R.layout.vm_layout_cloud_upload_pop, and the
 * shorter forms supply DataBindingUtil's default component. The subclass fills the fields from the
 * views it maps by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmLayoutCloudUploadPopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes each view from its mapped slot, so the fields are set once here and never
   * replaced.
   */
  public VmLayoutCloudUploadPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout layoutContent, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.tvTip = tvTip;
  }

  public static VmLayoutCloudUploadPopBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutCloudUploadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutCloudUploadPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view came from vm_layout_cloud_upload_pop.
    return (VmLayoutCloudUploadPopBinding) bind(component, view, R.layout.vm_layout_cloud_upload_pop);
  }

  @Deprecated
  @NonNull
  public static VmLayoutCloudUploadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return (VmLayoutCloudUploadPopBinding) inflateInternal(inflater, R.layout.vm_layout_cloud_upload_pop, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutCloudUploadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutCloudUploadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return (VmLayoutCloudUploadPopBinding) inflateInternal(inflater, R.layout.vm_layout_cloud_upload_pop, null, false, component);
  }
}
