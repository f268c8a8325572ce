/*
 * Declares the views of the goods detail layout and a bindable WelfareViewModel, and offers static
 * ways to inflate that layout or bind a view already inflated from it. The constructor stores each
 * view once and the fields are final. Setting the view model and filling the views is left to the
 * concrete binding. Overloads without a component use DataBindingUtil's default component and
 * delegate to the ones that take it.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.WelfareViewModel;

public abstract class WelfareActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ProgressBar progressStock;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvCash;

  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final AppCompatTextView tvGiftCode;

  @NonNull
  public final AppCompatTextView tvGiftContentContent;

  @NonNull
  public final AppCompatTextView tvGiftContentTag;

  @NonNull
  public final TextView tvGiftTimeContent;

  @NonNull
  public final AppCompatTextView tvGiftTimeTag;

  @NonNull
  public final CommonButtonView tvIneffective;

  @NonNull
  public final HtmlTagTextView tvIntegral;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final AppCompatTextView tvStockNum;

  @NonNull
  public final HtmlTagTextView tvTitle;

  @NonNull
  public final TextView tvUseMethodContent;

  @NonNull
  public final AppCompatTextView tvUseMethodTag;

  @NonNull
  public final View viewGiftContentLine;

  /**
   * Bindable, so data is an observable property of this binding. It is null until a view model is
   * set, and getData returns it unchanged.
   */
  @Bindable
  public WelfareViewModel mData;

  public WelfareActivityGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtn, ImageView ivPic, ProgressBar progressStock,
      TitleBar tbNav, CommonButtonView tvCash, CommonButtonView tvExpired, CommonButtonView tvGet,
      AppCompatTextView tvGiftCode, AppCompatTextView tvGiftContentContent,
      AppCompatTextView tvGiftContentTag, TextView tvGiftTimeContent, AppCompatTextView tvGiftTimeTag,
      CommonButtonView tvIneffective, HtmlTagTextView tvIntegral, CommonButtonView tvOver,
      CommonButtonView tvSee, TextView tvStock, AppCompatTextView tvStockNum,
      HtmlTagTextView tvTitle, TextView tvUseMethodContent, AppCompatTextView tvUseMethodTag,
      View viewGiftContentLine) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.ivPic = ivPic;
    this.progressStock = progressStock;
    this.tbNav = tbNav;
    this.tvCash = tvCash;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftContentContent = tvGiftContentContent;
    this.tvGiftContentTag = tvGiftContentTag;
    this.tvGiftTimeContent = tvGiftTimeContent;
    this.tvGiftTimeTag = tvGiftTimeTag;
    this.tvIneffective = tvIneffective;
    this.tvIntegral = tvIntegral;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvStock = tvStock;
    this.tvStockNum = tvStockNum;
    this.tvTitle = tvTitle;
    this.tvUseMethodContent = tvUseMethodContent;
    this.tvUseMethodTag = tvUseMethodTag;
    this.viewGiftContentLine = viewGiftContentLine;
  }

  /**
   * Abstract; the concrete binding stores the model and decides when the views are rebound.
   */
  public abstract void setData(@Nullable WelfareViewModel data);

  @Nullable
  public WelfareViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view, and attachToRoot chooses whether the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false create the view detached, matching the one-argument overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.welfare_activity_goods_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WelfareActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<WelfareActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.welfare_activity_goods_detail, root, attachToRoot, component);
  }

  public static WelfareActivityGoodsDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from welfare_activity_goods_detail rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id selects which
    // binding is built.
    return (WelfareActivityGoodsDetailBinding)bind(component, view, R.layout.welfare_activity_goods_detail);
  }
}
