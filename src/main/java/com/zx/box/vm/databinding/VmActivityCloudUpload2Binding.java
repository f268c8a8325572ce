/*
 * Abstract binding that holds typed references to three views of the vm_activity_cloud_upload2
 * layout: a RecyclerView, a TitleBar and a TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the three views through the
 * constructor, and the views stay fixed for the binding's life.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;

public abstract class VmActivityCloudUpload2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTip;

  /**
   * The views are final, so each is set exactly once here; _localFieldCount tells ViewDataBinding
   * how many observable slots the subclass watches.
   */
  public VmActivityCloudUpload2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar tb, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvTip = tvTip;
  }

  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component can be null when none has been registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudUpload2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a tree that has no parent; the caller
    // must add it, for example through setContentView.
    return ViewDataBinding.<VmActivityCloudUpload2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload2, null, false, component);
  }

  public static VmActivityCloudUpload2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudUpload2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of vm_activity_cloud_upload2.
    return (VmActivityCloudUpload2Binding)bind(component, view, com.zx.box.vm.R.layout.vm_activity_cloud_upload2);
  }
}
