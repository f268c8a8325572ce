/*
 * Declares the binding for the vm_item_tab_use_demo layout: one title TextView and one bindable
 * TabInfo model, plus static bind and inflate entry points. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads tie the view to
 * R.layout.vm_item_tab_use_demo and cast the result. The subclass implements setData and does the
 * rebinding, so all updates to the title go through it.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.TabInfo;
import com.zx.box.vm.R;

public abstract class VmItemTabUseDemoBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setData, which also marks the binding dirty; assigning this field
   * directly changes what getData returns but schedules no rebind.
   */
  @Bindable
  public TabInfo mData;

  @NonNull
  public final TextView itemTitle;

  /**
   * The local field count is the number of observable slots the subclass tracks; the concrete
   * binding passes 1, for the model's isSelect flag.
   */
  public VmItemTabUseDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public static VmItemTabUseDemoBinding bind(@NonNull View view) {
    // Resolves the binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TabInfo getData() {
    return mData;
  }

  public abstract void setData(@Nullable TabInfo Data);

  @Deprecated
  public static VmItemTabUseDemoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from vm_item_tab_use_demo.
    return (VmItemTabUseDemoBinding) bind(component, view, R.layout.vm_item_tab_use_demo);
  }

  @Deprecated
  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (VmItemTabUseDemoBinding) inflateInternal(inflater, R.layout.vm_item_tab_use_demo, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the layout's root layout parameters come from no
    // parent.
    return (VmItemTabUseDemoBinding) inflateInternal(inflater, R.layout.vm_item_tab_use_demo, null, false, component);
  }
}
