/*
 * Data-binding base class for the adapter_cloud_phone_exchange_other layout. It holds six views
 * from that layout and two bindable variables: a PlayTypeUpgradeConfig item and an Integer type.
 * The static inflate overloads build the layout, and the bind overloads wrap a view that already
 * exists. Both go through ViewDataBinding, which returns a concrete subclass that implements
 * setData and setType and copies the variables into the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig;

public abstract class AdapterTelriBexExchangeOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCloudConfig;

  /**
   * Declared as a plain View, so each subclass casts it to the text view class its layout uses
   * before it sets text or color.
   */
  @NonNull
  public final View tvDescribes;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass setters assign this field, and they also mark it dirty so the next binding
   * pass reads it; writing it directly skips that refresh.
   */
  @Bindable
  public PlayTypeUpgradeConfig mData;

  /**
   * The subclasses unbox this value to decide which of two views is shown; null unboxes to 0,
   * which shows neither.
   */
  @Bindable
  public Integer mType;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells ViewDataBinding
   * how many observable slots the subclass will register.
   */
  public AdapterTelriBexExchangeOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTime, TextView title,
      TextView tvCloudConfig, View tvDescribes, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTime = clTime;
    this.title = title;
    this.tvCloudConfig = tvCloudConfig;
    this.tvDescribes = tvDescribes;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable PlayTypeUpgradeConfig data);

  @Nullable
  public PlayTypeUpgradeConfig getData() {
    return mData;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, so callers that have no
    // component of their own can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterTelriBexExchangeOtherBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_exchange_other, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated without parent layout parameters until a container
    // adds it.
    return ViewDataBinding.<AdapterTelriBexExchangeOtherBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_exchange_other, null, false, component);
  }

  public static AdapterTelriBexExchangeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTelriBexExchangeOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast result depends on the subclass the
    // library picks for it.
    return (AdapterTelriBexExchangeOtherBinding)bind(component, view, R.layout.adapter_cloud_phone_exchange_other);
  }
}
