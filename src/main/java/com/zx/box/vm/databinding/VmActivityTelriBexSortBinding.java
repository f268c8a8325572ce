/*
 * Declares the typed binding for the vm_activity_cloud_phone_sort layout. It holds three public
 * view fields and a bindable TelriBexSortViewModel, and its static inflate and bind factories all
 * use that same layout id. VmActivityTelriBexSortBindingImpl fills the fields and implements
 * setViewModel.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.TelriBexSortViewModel;

public abstract class VmActivityTelriBexSortBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTagTextView telriBexTotal;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar tb;

  /**
   * Set by setViewModel in the subclass and returned as is by getViewModel; it is null until then.
   */
  @Bindable
  public TelriBexSortViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register; the views arrive already cast from the mapped array.
   */
  public VmActivityTelriBexSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTagTextView telriBexTotal, RecyclerView rcv, TitleBar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telriBexTotal = telriBexTotal;
    this.rcv = rcv;
    this.tb = tb;
  }

  public abstract void setViewModel(@Nullable TelriBexSortViewModel viewModel);

  @Nullable
  public TelriBexSortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass the default DataBindingComponent, so binding adapters come
    // from whichever component is installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no container's layout params are applied and
    // the caller must add the root itself.
    return ViewDataBinding.<VmActivityTelriBexSortBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_sort, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityTelriBexSortBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_sort, root, attachToRoot, component);
  }

  public static VmActivityTelriBexSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityTelriBexSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, mapping its children without inflating
    // again.
    return (VmActivityTelriBexSortBinding)bind(component, view, R.layout.vm_activity_cloud_phone_sort);
  }
}
