/*
 * Connects the welfare_item_gift_record layout to one GiftReceiveRecordGroup and exposes a
 * RecyclerView and a date TextView. Static inflate and bind methods create or attach the binding
 * using the default component when none is supplied. setData is abstract, so a subclass decides
 * how the group fills these views, and callers call it after inflating or binding.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftReceiveRecordGroup;

public abstract class WelfareItemGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the group from the last setData call. It is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  public GiftReceiveRecordGroup mData;

  public WelfareItemGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is only held here. Nothing in this class sets its adapter or items.
    this.rcv = rcv;
    this.tvDate = tvDate;
  }

  public abstract void setData(@Nullable GiftReceiveRecordGroup Data);

  @Nullable
  public GiftReceiveRecordGroup getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.welfare_item_gift_record through inflateInternal and returns the binding
    // cast to this type.
    return ViewDataBinding.<WelfareItemGiftRecordBinding>inflateInternal(inflater, R.layout.welfare_item_gift_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareItemGiftRecordBinding>inflateInternal(inflater, R.layout.welfare_item_gift_record, null, false, component);
  }

  public static WelfareItemGiftRecordBinding bind(@NonNull View view) {
    // Binds to a view already inflated from welfare_item_gift_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from welfare_item_gift_record. A view from another layout
    // yields a binding of another type and the cast fails.
    return (WelfareItemGiftRecordBinding)bind(component, view, R.layout.welfare_item_gift_record);
  }
}
