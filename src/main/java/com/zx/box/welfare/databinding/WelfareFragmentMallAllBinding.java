/*
 * Declares the typed binding for the mall's "all items" fragment layout, holding a RecyclerView, a
 * SmartRefreshStateLayout and a bindable MallAllViewModel exposed as data. Every inflate or bind
 * entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.welfare_fragment_mall_all, using the default component when none is given. The subclass
 * implements setData to store the model and trigger a rebind.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.MallAllViewModel;

public abstract class WelfareFragmentMallAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  /**
   * Read by getData and by the subclass's bindings; setData in the subclass assigns it and
   * schedules a refresh.
   */
  @Bindable
  public MallAllViewModel mData;

  /**
   * Takes views already found in the inflated layout; _localFieldCount sizes the observer slots
   * the subclass uses.
   */
  public WelfareFragmentMallAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshStateLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.srl = srl;
  }

  public abstract void setData(@Nullable MallAllViewModel data);

  @Nullable
  public MallAllViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareFragmentMallAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareFragmentMallAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentMallAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params for the inflated view.
    return ViewDataBinding.<WelfareFragmentMallAllBinding>inflateInternal(inflater, R.layout.welfare_fragment_mall_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentMallAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is standalone.
    return ViewDataBinding.<WelfareFragmentMallAllBinding>inflateInternal(inflater, R.layout.welfare_fragment_mall_all, null, false, component);
  }

  public static WelfareFragmentMallAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentMallAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout in a binding instead of inflating again.
    return (WelfareFragmentMallAllBinding)bind(component, view, R.layout.welfare_fragment_mall_all);
  }
}
