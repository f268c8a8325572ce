/*
 * Declares the typed binding for the mall gift fragment layout, holding a RecyclerView, a
 * SmartRefreshStateLayout and a bindable MallGiftViewModel exposed as data. Every static inflate
 * or bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.welfare_fragment_mall_gift, adding the default binding component when the caller gives
 * none. A subclass implements setData to store the model and rebind.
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
import com.zx.box.welfare.vm.MallGiftViewModel;

public abstract class WelfareFragmentMallGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  /**
   * Returned by getData; the subclass's setData assigns it and schedules the views to refresh.
   */
  @Bindable
  public MallGiftViewModel mData;

  /**
   * Receives views already found in the inflated layout; _localFieldCount sets how many observable
   * slots the subclass can register.
   */
  public WelfareFragmentMallGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshStateLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.srl = srl;
  }

  public abstract void setData(@Nullable MallGiftViewModel data);

  @Nullable
  public MallGiftViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareFragmentMallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareFragmentMallGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentMallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<WelfareFragmentMallGiftBinding>inflateInternal(inflater, R.layout.welfare_fragment_mall_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentMallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stands alone without parent layout
    // params.
    return ViewDataBinding.<WelfareFragmentMallGiftBinding>inflateInternal(inflater, R.layout.welfare_fragment_mall_gift, null, false, component);
  }

  public static WelfareFragmentMallGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentMallGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from this layout rather than inflating it
    // again.
    return (WelfareFragmentMallGiftBinding)bind(component, view, R.layout.welfare_fragment_mall_gift);
  }
}
