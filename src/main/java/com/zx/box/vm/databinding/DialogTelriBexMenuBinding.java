/*
 * Provides typed view fields for the dialog_cloud_phone_menu layout plus one bindable
 * CloudDeviceVo. Static inflate and bind entry points reach a concrete subclass through
 * ViewDataBinding using that layout id. setData is abstract: the subclass stores the device and
 * pushes its fields into the views. getData returns whatever was last stored.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;

public abstract class DialogTelriBexMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ShapeTextView stPlay;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  /**
   * The device shown by the dialog. It is null until setData runs and is read back by getData.
   */
  @Bindable
  public CloudDeviceVo mData;

  /**
   * The views arrive already resolved. The subclass passes 0 for _localFieldCount, so no
   * observable fields are watched.
   */
  public DialogTelriBexMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RecyclerView rcv, View splitLine, ShapeTextView stPlay,
      AppCompatTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rcv = rcv;
    this.splitLine = splitLine;
    this.stPlay = stPlay;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setData(@Nullable CloudDeviceVo data);

  @Nullable
  public CloudDeviceVo getData() {
    return mData;
  }

  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows the layout parameters
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTelriBexMenuBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTelriBexMenuBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_menu, null, false, component);
  }

  public static DialogTelriBexMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_cloud_phone_menu, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTelriBexMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps dialog_cloud_phone_menu to a subclass of this type.
    return (DialogTelriBexMenuBinding)bind(component, view, R.layout.dialog_cloud_phone_menu);
  }
}
