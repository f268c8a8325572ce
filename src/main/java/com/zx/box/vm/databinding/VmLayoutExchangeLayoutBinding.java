/*
 * Declares the binding for the vm_layout_exchange_layout layout. It has five view fields (a close
 * icon, three option rows and a title bar) and three bindable ObservableBoolean selection flags,
 * one per row. The getters read the flags directly, while the abstract setters are implemented by
 * the subclass, which registers each flag for change events and schedules a rebind. The short bind
 * and inflate overloads pass DataBindingUtil's default component to the deprecated ones, all
 * resolving R.layout.vm_layout_exchange_layout.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmLayoutExchangeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Replaced only through setSelect1 so that the new observable gets a listener; toggling the
   * existing observable's value needs no setter call.
   */
  @Bindable
  public ObservableBoolean mSelect1;

  @Bindable
  public ObservableBoolean mSelect2;

  @Bindable
  public ObservableBoolean mSelect3;

  /**
   * The subclass passes 3 for the local field count, one observable slot per selection flag.
   */
  public VmLayoutExchangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llLayout1, LinearLayout llLayout2,
      LinearLayout llLayout3, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llLayout3 = llLayout3;
    this.rlTitle = rlTitle;
  }

  public static VmLayoutExchangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ObservableBoolean getSelect1() {
    return mSelect1;
  }

  /**
   * A null flag is accepted; the row then shows its unselected background.
   */
  public abstract void setSelect1(@Nullable ObservableBoolean Select1);

  @Nullable
  public ObservableBoolean getSelect2() {
    return mSelect2;
  }

  public abstract void setSelect2(@Nullable ObservableBoolean Select2);

  @Nullable
  public ObservableBoolean getSelect3() {
    return mSelect3;
  }

  public abstract void setSelect3(@Nullable ObservableBoolean Select3);

  @Deprecated
  public static VmLayoutExchangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from vm_layout_exchange_layout.
    return (VmLayoutExchangeLayoutBinding) bind(component, view, R.layout.vm_layout_exchange_layout);
  }

  @Deprecated
  @NonNull
  public static VmLayoutExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return (VmLayoutExchangeLayoutBinding) inflateInternal(inflater, R.layout.vm_layout_exchange_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until a caller adds it.
    return (VmLayoutExchangeLayoutBinding) inflateInternal(inflater, R.layout.vm_layout_exchange_layout, null, false, component);
  }
}
