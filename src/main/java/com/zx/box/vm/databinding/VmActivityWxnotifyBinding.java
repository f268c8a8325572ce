/*
 * Exposes the eight views of the vm_activity_wxnotify layout as final fields and supplies static
 * inflate and bind entry points for that layout. The class declares no bindable variables, so it
 * holds only view references and no model state. Overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads call the
 * ViewDataBinding base helpers with this layout's id and cast the result to this type.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.vm.R;

public abstract class VmActivityWxnotifyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivWxMenu;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep2Title;

  /**
   * Stores each located view in the field of the same name. Six parameters share the TextView
   * type, so a swapped argument order would compile and silently misassign fields.
   */
  public VmActivityWxnotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivWxMenu, TitleBar tb, TextView tvExplain, TextView tvExplainContent,
      TextView tvStep1Content, TextView tvStep1Title, TextView tvStep2Content,
      TextView tvStep2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWxMenu = ivWxMenu;
    this.tb = tb;
    this.tvExplain = tvExplain;
    this.tvExplainContent = tvExplainContent;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2Title = tvStep2Title;
  }

  public static VmActivityWxnotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityWxnotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base helper builds for the given view.
    return (VmActivityWxnotifyBinding)bind(component, view, R.layout.vm_activity_wxnotify);
  }

  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return (VmActivityWxnotifyBinding)inflateInternal(inflater, R.layout.vm_activity_wxnotify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container; the caller attaches the returned root view itself.
    return (VmActivityWxnotifyBinding)inflateInternal(inflater, R.layout.vm_activity_wxnotify, null, false, component);
  }
}
