/*
 * Holds direct references to the views of the vm_fragment_buy_list layout and two bindable
 * variables: a CloudBuyViewModel2 in mData and an ObservableBoolean in mIsRenew. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. When no component is given, they supply DataBindingUtil's default one. The
 * setters are abstract, so a concrete subclass decides how each variable reaches the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;

/**
 * This class only stores view references and variables. The updating of views belongs to whichever
 * subclass implements setData and setIsRenew.
 */
public abstract class VmFragmentBuyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clRenew;

  @NonNull
  public final ShapeRelativeLayout clVideo;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvDeviceSelectLabel;

  @NonNull
  public final TextDrawable tvRenewBatch;

  @NonNull
  public final CommonButtonView tvRenewBatchChoose;

  @NonNull
  public final TextDrawable tvRenewCurrent;

  @NonNull
  public final View viewLine;

  /**
   * Typed as CloudBuyViewModel2, unlike the CloudBuyViewModel used by the buy-list-bd binding, so
   * the two bindings do not share a model instance type.
   */
  @Bindable
  public CloudBuyViewModel2 mData;

  /**
   * Held as an ObservableBoolean, so the flag's value can change without passing a new object to
   * setIsRenew.
   */
  @Bindable
  public ObservableBoolean mIsRenew;

  public VmFragmentBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd, ConstraintLayout clRenew, ShapeRelativeLayout clVideo,
      RecyclerView rcv, NestedScrollView slContent, TextView tvDeviceSelectLabel,
      TextDrawable tvRenewBatch, CommonButtonView tvRenewBatchChoose, TextDrawable tvRenewCurrent,
      View viewLine) {
    // _localFieldCount sizes the base class's table of observed values before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.clRenew = clRenew;
    this.clVideo = clVideo;
    this.rcv = rcv;
    this.slContent = slContent;
    this.tvDeviceSelectLabel = tvDeviceSelectLabel;
    this.tvRenewBatch = tvRenewBatch;
    this.tvRenewBatchChoose = tvRenewBatchChoose;
    this.tvRenewCurrent = tvRenewCurrent;
    this.viewLine = viewLine;
  }

  /**
   * Both abstract setters give the subclass the chance to mark its own state dirty and request a
   * rebind after storing the value.
   */
  public abstract void setData(@Nullable CloudBuyViewModel2 data);

  @Nullable
  public CloudBuyViewModel2 getData() {
    return mData;
  }

  public abstract void setIsRenew(@Nullable ObservableBoolean isRenew);

  @Nullable
  public ObservableBoolean getIsRenew() {
    return mIsRenew;
  }

  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads reach inflateInternal, so the layout id is stated only in
    // these two calls and in bind.
    return ViewDataBinding.<VmFragmentBuyListBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list, root, attachToRoot, component);
  }

  public static VmFragmentBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from vm_fragment_buy_list.
    return (VmFragmentBuyListBinding)bind(component, view, R.layout.vm_fragment_buy_list);
  }
}
