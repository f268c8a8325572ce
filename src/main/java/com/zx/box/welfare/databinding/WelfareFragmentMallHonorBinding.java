/*
 * Declares the binding type for the mall honor layout, with typed access to its RecyclerView rcv
 * and SmartRefreshStateLayout srl and a bindable MallHonorViewModel held in mData. The static
 * inflate and bind helpers resolve layout welfare_fragment_mall_honor. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, and the
 * concrete subclass implements setData.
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
import com.zx.box.welfare.vm.MallHonorViewModel;

public abstract class WelfareFragmentMallHonorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  @Bindable
  public MallHonorViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The two views
   * arrive already located in the inflated layout.
   */
  public WelfareFragmentMallHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshStateLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.srl = srl;
  }

  @NonNull
  public static WelfareFragmentMallHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareFragmentMallHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentMallHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates welfare_fragment_mall_honor. attachToRoot decides whether the new view is added to
    // root, and root, when given, supplies the layout parameters.
    return ViewDataBinding.<WelfareFragmentMallHonorBinding>inflateInternal(inflater, R.layout.welfare_fragment_mall_honor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentMallHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareFragmentMallHonorBinding>inflateInternal(inflater, R.layout.welfare_fragment_mall_honor, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static WelfareFragmentMallHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentMallHonorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WelfareFragmentMallHonorBinding)bind(component, view, R.layout.welfare_fragment_mall_honor);
  }

  /**
   * The model goes through this method rather than the field, so the subclass can mark the change
   * and schedule a rebind.
   */
  public abstract void setData(@Nullable MallHonorViewModel data);

  @Nullable
  public MallHonorViewModel getData() {
    // Returns null until a model has been set.
    return mData;
  }
}
