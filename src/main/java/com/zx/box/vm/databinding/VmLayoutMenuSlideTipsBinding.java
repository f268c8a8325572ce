package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Slide tip next to the local VM float point: icon and VM count.
 */
public abstract class VmLayoutMenuSlideTipsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView floatPointView;

  @NonNull
  public final android.widget.TextView vmNum;

  protected VmLayoutMenuSlideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView floatPointView, android.widget.TextView vmNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatPointView = floatPointView;
    this.vmNum = vmNum;
  }

  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutMenuSlideTipsBinding>inflateInternal(inflater, R.layout.vm_layout_menu_slide_tips, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutMenuSlideTipsBinding>inflateInternal(inflater, R.layout.vm_layout_menu_slide_tips, null, false, component);
  }

  public static VmLayoutMenuSlideTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutMenuSlideTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutMenuSlideTipsBinding)bind(component, view, R.layout.vm_layout_menu_slide_tips);
  }
}
