package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Cloud phone purchase screen: goods pages, system and count pickers, coupon and pay bar.
 */
public abstract class VmActivityCloudBuy2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnSelectCoupon;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeConstraintLayout clBuyCnt;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeConstraintLayout clBuySystem;

  @NonNull
  public final com.zx.box.vm.cloud.ui.widget.CouponView couponView;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivChangeSystem;

  @NonNull
  public final android.widget.ImageView ivCut;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBuyPay;

  @NonNull
  public final android.widget.LinearLayout llBuyTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svBuyCntBg;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svBuySystemBg;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svCut;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final android.widget.TextView tvAdTip;

  @NonNull
  public final android.widget.TextView tvBuyCnt;

  @NonNull
  public final android.widget.TextView tvBuyCntLabel;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvBuyOk;

  @NonNull
  public final android.widget.TextView tvBuySystem;

  @NonNull
  public final android.widget.TextView tvBuyTip;

  @NonNull
  public final android.widget.TextView tvSystem;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvTotal;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpList;

  @Bindable
  protected androidx.databinding.ObservableField<String> mSystemName;

  @Bindable
  protected Boolean mShowBuyAgreement;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CloudBuyViewModel2 mData;

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsRenewTab;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel mViewModel;

  protected VmActivityCloudBuy2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnSelectCoupon, com.zx.box.common.widget.shape.ShapeConstraintLayout clBuyCnt, com.zx.box.common.widget.shape.ShapeConstraintLayout clBuySystem, com.zx.box.vm.cloud.ui.widget.CouponView couponView, com.zx.box.common.widget.shape.ShapeImageView ivAdd, android.widget.ImageView ivChangeSystem, android.widget.ImageView ivCut, android.widget.ImageView ivLoading, androidx.constraintlayout.widget.ConstraintLayout llBuyPay, android.widget.LinearLayout llBuyTip, androidx.recyclerview.widget.RecyclerView recyclerView, com.zx.box.common.widget.shape.ShapeView svBuyCntBg, com.zx.box.common.widget.shape.ShapeView svBuySystemBg, com.zx.box.common.widget.shape.ShapeView svCut, com.zx.box.common.widget.TitleBar tb, android.view.View topView, android.widget.TextView tvAdTip, android.widget.TextView tvBuyCnt, android.widget.TextView tvBuyCntLabel, com.zx.box.common.widget.CommonButtonView tvBuyOk, android.widget.TextView tvBuySystem, android.widget.TextView tvBuyTip, android.widget.TextView tvSystem, com.zx.box.common.htmltag.HtmlTagTextView tvTotal, androidx.viewpager2.widget.ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCoupon = btnSelectCoupon;
    this.clBuyCnt = clBuyCnt;
    this.clBuySystem = clBuySystem;
    this.couponView = couponView;
    this.ivAdd = ivAdd;
    this.ivChangeSystem = ivChangeSystem;
    this.ivCut = ivCut;
    this.ivLoading = ivLoading;
    this.llBuyPay = llBuyPay;
    this.llBuyTip = llBuyTip;
    this.recyclerView = recyclerView;
    this.svBuyCntBg = svBuyCntBg;
    this.svBuySystemBg = svBuySystemBg;
    this.svCut = svCut;
    this.tb = tb;
    this.topView = topView;
    this.tvAdTip = tvAdTip;
    this.tvBuyCnt = tvBuyCnt;
    this.tvBuyCntLabel = tvBuyCntLabel;
    this.tvBuyOk = tvBuyOk;
    this.tvBuySystem = tvBuySystem;
    this.tvBuyTip = tvBuyTip;
    this.tvSystem = tvSystem;
    this.tvTotal = tvTotal;
    this.vpList = vpList;
  }

  public abstract void setSystemName(@Nullable androidx.databinding.ObservableField<String> systemName);

  @Nullable
  public androidx.databinding.ObservableField<String> getSystemName() {
    return mSystemName;
  }

  public abstract void setShowBuyAgreement(@Nullable Boolean showBuyAgreement);

  @Nullable
  public Boolean getShowBuyAgreement() {
    return mShowBuyAgreement;
  }

  public abstract void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data);

  @Nullable
  public com.zx.box.vm.cloud.vm.CloudBuyViewModel2 getData() {
    return mData;
  }

  public abstract void setIsRenewTab(@Nullable androidx.databinding.ObservableBoolean isRenewTab);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsRenewTab() {
    return mIsRenewTab;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel viewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuy2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy2, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuy2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy2, null, false, component);
  }

  public static VmActivityCloudBuy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudBuy2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudBuy2Binding)bind(component, view, R.layout.vm_activity_cloud_buy2);
  }
}
