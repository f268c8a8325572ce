/*
 * Ties the vm_fragment_buy_list_bd layout to a CloudBuyViewModel held in mData and exposes the
 * layout's RecyclerView as rcv. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads given no
 * component pass DataBindingUtil's default one. setData is left abstract so that the concrete
 * subclass can store the model and schedule the view update.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

public abstract class VmFragmentBuyListBdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @Bindable
  public CloudBuyViewModel mData;

  /**
   * _localFieldCount tells the base class how many observed values the subclass tracks. rcv is the
   * view that mapBindings found in the layout.
   */
  public VmFragmentBuyListBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  public abstract void setData(@Nullable CloudBuyViewModel data);

  @Nullable
  public CloudBuyViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root must still be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_bd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload funnels here or into the three-argument form above, so the layout id
    // is chosen in one place per case.
    return ViewDataBinding.<VmFragmentBuyListBdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_bd, root, attachToRoot, component);
  }

  public static VmFragmentBuyListBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentBuyListBdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from vm_fragment_buy_list_bd.
    return (VmFragmentBuyListBdBinding)bind(component, view, R.layout.vm_fragment_buy_list_bd);
  }
}
