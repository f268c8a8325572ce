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
 * Guide overlay pointing at the search entry.
 */
public abstract class LayoutSearchGuideViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView viewTap;

  protected LayoutSearchGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView viewTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTap = viewTap;
  }

  @NonNull
  public static LayoutSearchGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchGuideViewBinding>inflateInternal(inflater, R.layout.layout_search_guide_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchGuideViewBinding>inflateInternal(inflater, R.layout.layout_search_guide_view, null, false, component);
  }

  public static LayoutSearchGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchGuideViewBinding)bind(component, view, R.layout.layout_search_guide_view);
  }
}
