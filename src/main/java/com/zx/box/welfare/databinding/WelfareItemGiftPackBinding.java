/*
 * Connects the welfare_item_gift_pack row layout to one WelfareGift and exposes its avatar image
 * and name text as fields. Static inflate and bind methods create or attach the binding, using the
 * default component when none is given. The abstract setData lets the subclass turn the stored
 * mData into view content.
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

import com.zx.box.welfare.R;
import com.zx.box.welfare.model.WelfareGift;

public abstract class WelfareItemGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the item from the last setData call. It is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  public WelfareGift mData;

  public WelfareItemGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable WelfareGift Data);

  @Nullable
  public WelfareGift getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The row is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. The row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.welfare_item_gift_pack through inflateInternal and returns the matching
    // binding.
    return ViewDataBinding.<WelfareItemGiftPackBinding>inflateInternal(inflater, R.layout.welfare_item_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareItemGiftPackBinding>inflateInternal(inflater, R.layout.welfare_item_gift_pack, null, false, component);
  }

  public static WelfareItemGiftPackBinding bind(@NonNull View view) {
    // Binds to an existing view, which must have been inflated from welfare_item_gift_pack for the
    // cast in the next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemGiftPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareItemGiftPackBinding)bind(component, view, R.layout.welfare_item_gift_pack);
  }
}
