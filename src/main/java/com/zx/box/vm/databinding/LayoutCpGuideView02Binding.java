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
 * Control screen guide step 2: the resolution setting.
 */
public abstract class LayoutCpGuideView02Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.ImageView viewTap;

  protected LayoutCpGuideView02Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTip, android.widget.ImageView viewTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.viewTap = viewTap;
  }

  @NonNull
  public static LayoutCpGuideView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpGuideView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpGuideView02Binding>inflateInternal(inflater, R.layout.layout_cp_guide_view_02, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpGuideView02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpGuideView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCpGuideView02Binding>inflateInternal(inflater, R.layout.layout_cp_guide_view_02, null, false, component);
  }

  public static LayoutCpGuideView02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpGuideView02Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCpGuideView02Binding)bind(component, view, R.layout.layout_cp_guide_view_02);
  }
}
