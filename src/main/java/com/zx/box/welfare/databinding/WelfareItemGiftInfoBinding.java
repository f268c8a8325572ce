/*
 * Connects the welfare_item_gift_info row layout to one GiftInfoList item. The static inflate and
 * bind methods either create the row's views or attach to views that already exist. Each view the
 * row needs is exposed as a typed final field. setData is abstract, so a subclass turns the stored
 * mData into title, description, count and button state. Callers inflate or bind first and then
 * call setData for each item they show.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftInfoList;

public abstract class WelfareItemGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * tvExpired, tvGet, tvOver and tvSee are separate buttons for the item's states.
   * WelfareItemGiftInfoBindingImpl passes true to isShow for each one only on a single data.state
   * value: 2, 0, 3 and 1 respectively.
   */
  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last item given to setData. It stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  public GiftInfoList mData;

  public WelfareItemGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, AppCompatImageView ivPic, AppCompatTextView tvDesc,
      CommonButtonView tvExpired, CommonButtonView tvGet, CommonButtonView tvOver,
      CommonButtonView tvSee, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable GiftInfoList Data);

  @Nullable
  public GiftInfoList getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and delegates to the two-argument overload.
    // That overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.welfare_item_gift_info and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<WelfareItemGiftInfoBinding>inflateInternal(inflater, R.layout.welfare_item_gift_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareItemGiftInfoBinding>inflateInternal(inflater, R.layout.welfare_item_gift_info, null, false, component);
  }

  public static WelfareItemGiftInfoBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated. The view must come from
    // welfare_item_gift_info, or the cast in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareItemGiftInfoBinding)bind(component, view, R.layout.welfare_item_gift_info);
  }
}
