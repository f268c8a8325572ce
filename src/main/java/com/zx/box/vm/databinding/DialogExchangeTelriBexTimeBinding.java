/*
 * Gives typed access to the six views of the dialog_exchange_cloud_phone_time layout. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * When no component is given, the factory passes DataBindingUtil.getDefaultComponent(). The
 * library then returns the concrete subclass that fills these fields.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;

public abstract class DialogExchangeTelriBexTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnConfirmExchange;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HtmlTagTextView exchangeCpTime;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its listener slots for observable fields.
   */
  public DialogExchangeTelriBexTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ShapeTextView btnConfirmExchange,
      ConstraintLayout clRoot, HtmlTagTextView exchangeCpTime, RecyclerView rcv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirmExchange = btnConfirmExchange;
    this.clRoot = clRoot;
    this.exchangeCpTime = exchangeCpTime;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExchangeTelriBexTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExchangeTelriBexTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeTelriBexTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeTelriBexTimeBinding>inflateInternal(inflater, R.layout.dialog_exchange_cloud_phone_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExchangeTelriBexTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeTelriBexTimeBinding>inflateInternal(inflater, R.layout.dialog_exchange_cloud_phone_time, null, false, component);
  }

  public static DialogExchangeTelriBexTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeTelriBexTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (DialogExchangeTelriBexTimeBinding)bind(component, view, R.layout.dialog_exchange_cloud_phone_time);
  }
}
