/*
 * Declares the data-binding contract for the gift detail layout: one final, non-null reference per
 * exposed view plus a single bindable WelfareViewModel variable. The constructor only stores views
 * handed in by a subclass, and WelfareActivityBoxGiftDetailBindingImpl builds those views from the
 * inflated tree and implements setData and rebinding. The static inflate and bind overloads all
 * lead to ViewDataBinding with R.layout.welfare_activity_box_gift_detail. The overloads that take
 * no component fill in DataBindingUtil's default component.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class WelfareActivityBoxGiftDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from what the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivPic;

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
  public final HtmlTagTextView tvIntegral;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final HtmlTagTextView tvTitle;

  @NonNull
  public final TextView tvUseMethodContent;

  @NonNull
  public final AppCompatTextView tvUseMethodTag;

  @NonNull
  public final View viewGiftContentLine;

  /**
   * Last view model handed to setData; the subclass reads it when bindings execute, getData
   * returns it as is, and it is null until set.
   */
  @Bindable
  public WelfareViewModel mData;

  /**
   * The _localFieldCount argument sizes the framework's table of observed fields; the Impl passes
   * 1 for its single LiveData registration.
   */
  public WelfareActivityBoxGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtn, ImageView ivPic, TitleBar tbNav,
      CommonButtonView tvCash, CommonButtonView tvExpired, CommonButtonView tvGet,
      AppCompatTextView tvGiftCode, AppCompatTextView tvGiftContentContent,
      AppCompatTextView tvGiftContentTag, TextView tvGiftTimeContent,
      AppCompatTextView tvGiftTimeTag, HtmlTagTextView tvIntegral, CommonButtonView tvOver,
      CommonButtonView tvSee, HtmlTagTextView tvTitle, TextView tvUseMethodContent,
      AppCompatTextView tvUseMethodTag, View viewGiftContentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.ivPic = ivPic;
    this.tbNav = tbNav;
    this.tvCash = tvCash;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftContentContent = tvGiftContentContent;
    this.tvGiftContentTag = tvGiftContentTag;
    this.tvGiftTimeContent = tvGiftTimeContent;
    this.tvGiftTimeTag = tvGiftTimeTag;
    this.tvIntegral = tvIntegral;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.tvUseMethodContent = tvUseMethodContent;
    this.tvUseMethodTag = tvUseMethodTag;
    this.viewGiftContentLine = viewGiftContentLine;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and binds the empty
   * defaults.
   */
  public abstract void setData(@Nullable WelfareViewModel data);

  @Nullable
  public WelfareViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareActivityBoxGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, so a component set through
    // DataBindingUtil applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityBoxGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareActivityBoxGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the gift detail layout and returns its binding; root supplies
    // layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<WelfareActivityBoxGiftDetailBinding>inflateInternal(inflater, R.layout.welfare_activity_box_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareActivityBoxGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller sets layout params when adding the returned root to a
    // container.
    return ViewDataBinding.<WelfareActivityBoxGiftDetailBinding>inflateInternal(inflater, R.layout.welfare_activity_box_gift_detail, null, false, component);
  }

  public static WelfareActivityBoxGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityBoxGiftDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated welfare_activity_box_gift_detail layout for the
    // cast to hold.
    return (WelfareActivityBoxGiftDetailBinding)bind(component, view, R.layout.welfare_activity_box_gift_detail);
  }
}
