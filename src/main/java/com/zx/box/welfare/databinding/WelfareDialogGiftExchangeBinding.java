/*
 * Binds the gift-exchange dialog layout (R.layout.welfare_dialog_gift_exchange) to a GiftDetails
 * value. It exposes the dialog's positive button, close icon, title, content text and the
 * gift-name label and value as fields. The static inflate and bind overloads all route to
 * ViewDataBinding with this layout id, substituting DataBindingUtil's default component when none
 * is passed. The concrete subclass implements setData and fills the content and gift-name texts.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;

public abstract class WelfareDialogGiftExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNameLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set it via setData; writing the field alone records no change, and no rebind is requested.
   */
  @Bindable
  public GiftDetails mData;

  /**
   * _localFieldCount is 0 from the subclass: no field of GiftDetails is observed, so updates
   * require a new setData call.
   */
  public WelfareDialogGiftExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonView btnPositive, ImageView ivClose,
      HtmlTagTextView tvContent, TextView tvGiftName, TextView tvGiftNameLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvGiftNameLabel = tvGiftNameLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable GiftDetails data);

  @Nullable
  public GiftDetails getData() {
    return mData;
  }

  @NonNull
  public static WelfareDialogGiftExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareDialogGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareDialogGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WelfareDialogGiftExchangeBinding>inflateInternal(inflater, R.layout.welfare_dialog_gift_exchange, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static WelfareDialogGiftExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WelfareDialogGiftExchangeBinding>inflateInternal(inflater, R.layout.welfare_dialog_gift_exchange, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static WelfareDialogGiftExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root of this layout with the given component and casts
    // it to this type.
    return (WelfareDialogGiftExchangeBinding)bind(component, view, R.layout.welfare_dialog_gift_exchange);
  }

  public static WelfareDialogGiftExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
