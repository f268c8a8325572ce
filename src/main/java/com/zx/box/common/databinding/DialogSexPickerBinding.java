/*
 * Exposes the views of the dialog_sex_picker layout: a PickerView, a ShapeView, a plain divider
 * View and two AppCompatTextView buttons for cancel and confirm. Instances come from inflate or
 * bind; overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.dialog_sex_picker to inflateInternal or the base bind.
 * No bindable variables exist, so callers wire listeners and picker data directly on these fields.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class DialogSexPickerBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerViewSex;

  @NonNull
  public final ShapeView svCenter;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views in the order the subclass supplies them; the subclass reads them from fixed
   * slots, so the two must change together.
   */
  public DialogSexPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerViewSex, ShapeView svCenter, AppCompatTextView tvCancel,
      AppCompatTextView tvConfirm, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerViewSex = pickerViewSex;
    this.svCenter = svCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none, keeping this overload free of the
    // deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexPickerBinding>inflateInternal(inflater, R.layout.dialog_sex_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // to its dialog or container.
    return ViewDataBinding.<DialogSexPickerBinding>inflateInternal(inflater, R.layout.dialog_sex_picker, null, false, component);
  }

  public static DialogSexPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_sex_picker; otherwise the binding returned by the base class
    // will not cast to this type.
    return (DialogSexPickerBinding)bind(component, view, R.layout.dialog_sex_picker);
  }
}
