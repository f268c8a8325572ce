/*
 * Abstract binding for the vm_activity_cloud_upload layout. It exposes the same three views as the
 * upload2 binding and adds one bindable variable of type OBSViewModel. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. Assigning the view model through setViewModel lets the concrete subclass mark itself dirty
 * and schedule a rebind, which is how the RecyclerView receives the model's data.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.OBSViewModel;

public abstract class VmActivityCloudUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTip;

  @Bindable
  public OBSViewModel mViewModel;

  public VmActivityCloudUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar tb, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvTip = tvTip;
  }

  /**
   * The implementation must store the model, set its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable OBSViewModel viewModel);

  @Nullable
  public OBSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudUploadBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached to any parent.
    return ViewDataBinding.<VmActivityCloudUploadBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload, null, false, component);
  }

  public static VmActivityCloudUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vm_activity_cloud_upload, or the cast fails.
    return (VmActivityCloudUploadBinding)bind(component, view, com.zx.box.vm.R.layout.vm_activity_cloud_upload);
  }
}
