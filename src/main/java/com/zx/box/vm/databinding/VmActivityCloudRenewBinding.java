/*
 * Typed references to the views of the cloud renewal screen layout, plus two bindable values: a
 * CloudRenewViewModel and a nullable Boolean that controls the buy agreement. Every static bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with the layout id
 * vm_activity_cloud_renew, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and are implemented in a
 * subclass. The getters read mData and mShowBuyAgreement directly.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudRenewViewModel;

/**
 * Abstract, so callers get an instance only through the bind or inflate factories below, never by
 * constructing it.
 */
public abstract class VmActivityCloudRenewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBuyOtherCp;

  @NonNull
  public final LinearLayout btnSelectCoupon;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clBuyOk;

  @NonNull
  public final ConstraintLayout clRenew;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout llBuyPay;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final CommonButtonView tvBuyOk;

  @NonNull
  public final TextView tvDeviceSelectLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextDrawable tvRenewBatch;

  @NonNull
  public final CommonButtonView tvRenewBatchChoose;

  @NonNull
  public final TextDrawable tvRenewCurrent;

  @NonNull
  public final HtmlTagTextView tvTotal;

  /**
   * This field is public and can be null. getData returns whatever is stored here, so it holds
   * only the value most recently assigned.
   */
  @Bindable
  public CloudRenewViewModel mData;

  /**
   * This is a boxed Boolean rather than a primitive, so "not set" (null) is a separate state from
   * false.
   */
  @Bindable
  public Boolean mShowBuyAgreement;

  /**
   * Each view argument is stored once in a final field, so the references are fixed for the life
   * of the binding. localFieldCount goes to the superclass along with the binding component and
   * the root view.
   */
  public VmActivityCloudRenewBinding(Object _bindingComponent, View root, int localFieldCount,
      LinearLayout btnBuyOtherCp, LinearLayout btnSelectCoupon, ConstraintLayout clBuy,
      ConstraintLayout clBuyOk, ConstraintLayout clRenew, CouponView couponView, ImageView ivLoading,
      ConstraintLayout llBuyPay, RecyclerView rcv, NestedScrollView slContent, TitleBar tb,
      HtmlTagCheckedTextView tvAgreement, CommonButtonView tvBuyOk, TextView tvDeviceSelectLabel,
      TextView tvNum, TextView tvPlayType, TextDrawable tvRenewBatch,
      CommonButtonView tvRenewBatchChoose, TextDrawable tvRenewCurrent, HtmlTagTextView tvTotal) {
    super(_bindingComponent, root, localFieldCount);
    this.btnBuyOtherCp = btnBuyOtherCp;
    this.btnSelectCoupon = btnSelectCoupon;
    this.clBuy = clBuy;
    this.clBuyOk = clBuyOk;
    this.clRenew = clRenew;
    this.couponView = couponView;
    this.ivLoading = ivLoading;
    this.llBuyPay = llBuyPay;
    this.rcv = rcv;
    this.slContent = slContent;
    this.tb = tb;
    this.tvAgreement = tvAgreement;
    this.tvBuyOk = tvBuyOk;
    this.tvDeviceSelectLabel = tvDeviceSelectLabel;
    this.tvNum = tvNum;
    this.tvPlayType = tvPlayType;
    this.tvRenewBatch = tvRenewBatch;
    this.tvRenewBatchChoose = tvRenewBatchChoose;
    this.tvRenewCurrent = tvRenewCurrent;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass decides how the value reaches mData and the views. getData only reflects that
   * field.
   */
  public abstract void setData(@Nullable CloudRenewViewModel data);

  @Nullable
  public CloudRenewViewModel getData() {
    return mData;
  }

  public abstract void setShowBuyAgreement(@Nullable Boolean showBuyAgreement);

  @Nullable
  public Boolean getShowBuyAgreement() {
    return mShowBuyAgreement;
  }

  /**
   * Equivalent to the deprecated two-argument bind, called with the default component.
   */
  public static VmActivityCloudRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static VmActivityCloudRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id so the superclass can resolve this layout's binding for the
    // view. Its result is cast to this type.
    return (VmActivityCloudRenewBinding)bind(component, view, R.layout.vm_activity_cloud_renew);
  }

  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, so the inflated view gets no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, a true attachToRoot with a non-null root adds the new view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses inflateInternal with this layout id and forwards the caller's root, attach flag and
    // component unchanged.
    return (VmActivityCloudRenewBinding)inflateInternal(inflater, R.layout.vm_activity_cloud_renew, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given layout params from a
    // parent, as LayoutInflater behaves with no root.
    return (VmActivityCloudRenewBinding)inflateInternal(inflater, R.layout.vm_activity_cloud_renew, null, false, component);
  }
}
