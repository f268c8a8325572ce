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
 * Control screen guide step 1: the settings menu.
 */
public abstract class LayoutCpGuideView01Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.ImageView viewTap;

  protected LayoutCpGuideView01Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTip, android.widget.ImageView viewTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.viewTap = viewTap;
  }

  @NonNull
  public static LayoutCpGuideView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpGuideView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpGuideView01Binding>inflateInternal(inflater, R.layout.layout_cp_guide_view_01, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpGuideView01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpGuideView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCpGuideView01Binding>inflateInternal(inflater, R.layout.layout_cp_guide_view_01, null, false, component);
  }

  public static LayoutCpGuideView01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpGuideView01Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCpGuideView01Binding)bind(component, view, R.layout.layout_cp_guide_view_01);
  }
}
