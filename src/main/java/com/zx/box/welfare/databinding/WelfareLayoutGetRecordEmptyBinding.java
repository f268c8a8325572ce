package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;

/**
 * Binding for welfare_layout_get_record_empty: shown when there is no gift record, with a button that leads to the gifts.
 */
public abstract class WelfareLayoutGetRecordEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGet;

  public WelfareLayoutGetRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
  }

  @NonNull
  public static WelfareLayoutGetRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WelfareLayoutGetRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareLayoutGetRecordEmptyBinding>inflateInternal(inflater, R.layout.welfare_layout_get_record_empty, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareLayoutGetRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WelfareLayoutGetRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareLayoutGetRecordEmptyBinding>inflateInternal(inflater, R.layout.welfare_layout_get_record_empty, null, false, component);
  }

  public static WelfareLayoutGetRecordEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WelfareLayoutGetRecordEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareLayoutGetRecordEmptyBinding)bind(component, view, R.layout.welfare_layout_get_record_empty);
  }
}
