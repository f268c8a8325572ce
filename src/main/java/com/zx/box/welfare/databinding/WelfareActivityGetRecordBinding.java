/*
 * Declares the binding for the get record screen, holding final references to its views, the
 * included empty-state layout's own binding and one bindable GetRecordViewModel. Concrete
 * subclasses supply the views and implement setData. The static inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.welfare_activity_get_record and use DataBindingUtil's
 * default component when none is given.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.GetRecordViewModel;

public abstract class WelfareActivityGetRecordBinding extends ViewDataBinding {
  /**
   * A nested binding for the included empty layout rather than a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final WelfareLayoutGetRecordEmptyBinding layoutGetRecordEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  @NonNull
  public final NestedScrollView svBody;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final View viewTbDivide;

  /**
   * Holds the model given to setData; getData returns it, and it is null until one is set.
   */
  @Bindable
  public GetRecordViewModel mData;

  /**
   * Views arrive already resolved and are only stored; _localFieldCount sizes the table of
   * observed fields the subclass uses.
   */
  public WelfareActivityGetRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelfareLayoutGetRecordEmptyBinding layoutGetRecordEmpty,
      RecyclerView rcv, SmartRefreshStateLayout srl, NestedScrollView svBody, TitleBar tb,
      View viewTbDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGetRecordEmpty = layoutGetRecordEmpty;
    this.rcv = rcv;
    this.srl = srl;
    this.svBody = svBody;
    this.tb = tb;
    this.viewTbDivide = viewTbDivide;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setData(@Nullable GetRecordViewModel data);

  @Nullable
  public GetRecordViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<WelfareActivityGetRecordBinding>inflateInternal(inflater, R.layout.welfare_activity_get_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<WelfareActivityGetRecordBinding>inflateInternal(inflater, R.layout.welfare_activity_get_record, null, false, component);
  }

  public static WelfareActivityGetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityGetRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated welfare_activity_get_record layout for the cast to
    // hold.
    return (WelfareActivityGetRecordBinding)bind(component, view, R.layout.welfare_activity_get_record);
  }
}
