package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.CertificationViewModel;

public abstract class VmLayoutRealIdBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView viewShape;

  @Bindable
  protected CertificationViewModel mViewModel;

  protected VmLayoutRealIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etCode,
      ClearEditText etName,
      ImageView ivClose,
      ShapeTextView viewShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.viewShape = viewShape;
  }

  public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

  @Nullable
  public CertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutRealIdBinding>inflateInternal(inflater, R.layout.vm_layout_real_id, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutRealIdBinding>inflateInternal(inflater, R.layout.vm_layout_real_id, null, false, component);
  }

  public static VmLayoutRealIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutRealIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutRealIdBinding)bind(component, view, R.layout.vm_layout_real_id);
  }
}
