/*
 * Binds the dialog_cp_common_expand_check layout, exposing its content view and one bindable
 * variable of type CpCommonConfirmCheckDialog.Builder. setData is abstract, so the concrete
 * binding decides how the builder reaches the views, and getData reads the mData field back. The
 * static bind and inflate overloads resolve that concrete binding from the layout id, and the
 * shorter overloads use DataBindingUtil's default component.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.dialog.CpCommonConfirmCheckDialog;

public abstract class DialogCpCommonExpandCheckBinding extends ViewDataBinding {
  @Bindable
  public CpCommonConfirmCheckDialog.Builder mData;

  @NonNull
  public final TextDrawable content;

  public DialogCpCommonExpandCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextDrawable content) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor assigns content once, and it is non-null for any inflated layout.
    this.content = content;
  }

  /**
   * Abstract, so the concrete binding decides how the builder is stored and applied. The
   * annotation allows null.
   */
  public abstract void setData(@Nullable CpCommonConfirmCheckDialog.Builder data);

  @Nullable
  public CpCommonConfirmCheckDialog.Builder getData() {
    // Returns the field as it is, or null if nothing has been assigned.
    return mData;
  }

  public static DialogCpCommonExpandCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpCommonExpandCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpCommonExpandCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id plus the view's tag let the library select the concrete binding.
    return (DialogCpCommonExpandCheckBinding)bind(component, view, R.layout.dialog_cp_common_expand_check);
  }

  @Deprecated
  @NonNull
  public static DialogCpCommonExpandCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root after inflation.
    return (DialogCpCommonExpandCheckBinding)inflateInternal(inflater, R.layout.dialog_cp_common_expand_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpCommonExpandCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpCommonExpandCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return (DialogCpCommonExpandCheckBinding)inflateInternal(inflater, R.layout.dialog_cp_common_expand_check, null, false, component);
  }
}
