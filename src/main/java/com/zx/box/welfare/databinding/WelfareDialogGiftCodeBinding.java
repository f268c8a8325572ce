/*
 * Binds the gift-code dialog layout (R.layout.welfare_dialog_gift_code) to a GiftDetails value. It
 * exposes the dialog's positive button, close icon, title and the two text views for the gift name
 * and code. The static inflate and bind overloads create or attach an instance for this layout,
 * using DataBindingUtil's default component when none is given. setData, implemented by the
 * concrete subclass, supplies the data that fills the texts.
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

public abstract class WelfareDialogGiftCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HtmlTagTextView tvGiftCode;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assign through setData: a direct write sets no dirty flag, and no rebind is requested.
   */
  @Bindable
  public GiftDetails mData;

  /**
   * The subclass passes 0 as _localFieldCount because nothing inside GiftDetails is observed; the
   * texts update only when setData is called again.
   */
  public WelfareDialogGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, ImageView ivClose, HtmlTagTextView tvGiftCode,
      TextView tvGiftName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftName = tvGiftName;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable GiftDetails data);

  @Nullable
  public GiftDetails getData() {
    return mData;
  }

  @NonNull
  public static WelfareDialogGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareDialogGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareDialogGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WelfareDialogGiftCodeBinding>inflateInternal(inflater, R.layout.welfare_dialog_gift_code, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static WelfareDialogGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WelfareDialogGiftCodeBinding>inflateInternal(inflater, R.layout.welfare_dialog_gift_code, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static WelfareDialogGiftCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for an existing root view of this layout with the given component and
    // casts it to this type.
    return (WelfareDialogGiftCodeBinding)bind(component, view, R.layout.welfare_dialog_gift_code);
  }

  public static WelfareDialogGiftCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
