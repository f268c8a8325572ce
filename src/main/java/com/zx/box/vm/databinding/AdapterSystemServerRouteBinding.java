/*
 * Declares the binding base for the adapter_system_server_route row layout. It exposes the content
 * and root ConstraintLayouts and the content and tvRtt TextViews, and holds one bindable
 * PlaceInfoVo. Every static inflate and bind overload hands that layout id to ViewDataBinding,
 * using DataBindingUtil's default component when the caller passes none. The concrete subclass
 * implements setData and decides when the views refresh.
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
import com.zx.box.vm.cloud.model.PlaceInfoVo;

public abstract class AdapterSystemServerRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvRtt;

  @Bindable
  public PlaceInfoVo mData;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observable fields
   * the base class keeps listeners for.
   */
  public AdapterSystemServerRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clRoot, TextView content,
      TextView tvRtt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.content = content;
    this.tvRtt = tvRtt;
  }

  /**
   * Abstract so the subclass can mark the data dirty and schedule a rebind as well as store it.
   */
  public abstract void setData(@Nullable PlaceInfoVo Data);

  @Nullable
  public PlaceInfoVo getData() {
    return mData;
  }

  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemServerRouteBinding>inflateInternal(inflater, R.layout.adapter_system_server_route, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemServerRouteBinding>inflateInternal(inflater, R.layout.adapter_system_server_route, root, attachToRoot, component);
  }

  public static AdapterSystemServerRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemServerRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's root came from adapter_system_server_route, because
    // the layout id selects the binding class.
    return (AdapterSystemServerRouteBinding)bind(component, view, R.layout.adapter_system_server_route);
  }
}
