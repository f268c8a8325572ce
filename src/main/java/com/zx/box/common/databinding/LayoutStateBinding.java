/*
 * Declares the abstract binding for the layout_state layout. It holds view fields for the loading
 * image and text, plus two bindable values, a background Drawable and a LoadState, whose setters
 * the generated subclass provides. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_state. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.model.LoadState;

public abstract class LayoutStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Stored by the subclass's setBackground; the getter returns the last stored value, or null
   * before any is set.
   */
  @Bindable
  public Drawable mBackground;

  @Bindable
  public LoadState mData;

  /**
   * The generated subclass passes in the views found in the inflated layout and the number of
   * observables it registers.
   */
  public LayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setData(@Nullable LoadState data);

  @Nullable
  public LoadState getData() {
    return mData;
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStateBinding>inflateInternal(inflater, R.layout.layout_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutStateBinding>inflateInternal(inflater, R.layout.layout_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_state, using the default component.
   */
  public static LayoutStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStateBinding)bind(component, view, R.layout.layout_state);
  }
}
