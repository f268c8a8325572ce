/*
 * Connects the exchange-phone layout to code. It holds final references to two radio groups
 * (copy-data choice and system choice), their five radio buttons and two text views. It also
 * exposes six bindable variables: the observable appointed OS, plain OS and status integers, and
 * three observable flags for the Android 7, 8 and 10 options. An instance comes from an inflate
 * overload or from bind on an existing view of R.layout.vm_cloud_exchange_phone. The concrete
 * subclass implements the setters, and the getters return the stored references unchanged.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * The class is abstract and has no setter bodies, so every variable write goes through a subclass
 * instance.
 */
public abstract class VmCloudExchangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCopy;

  @NonNull
  public final RadioButton rbNoCopy;

  @NonNull
  public final RadioButton rbSystem10;

  @NonNull
  public final RadioButton rbSystem7;

  @NonNull
  public final RadioButton rbSystem8;

  /**
   * These are the RadioGroup containers; a button's checked state is tracked by its group.
   */
  @NonNull
  public final RadioGroup rgCopyData;

  @NonNull
  public final RadioGroup rgSystem;

  @NonNull
  public final TextView tvSystemSelect;

  @NonNull
  public final TextView tvTimesLeft;

  /**
   * An ObservableField rather than a plain Integer, so the same holder instance can carry a
   * changing value.
   */
  @Bindable
  public ObservableField<Integer> mAppointOs;

  @Bindable
  public Integer mOs;

  /**
   * Each of the three show flags is a separate ObservableBoolean instance, one per system radio
   * button option.
   */
  @Bindable
  public ObservableBoolean mShowAndroid10;

  @Bindable
  public ObservableBoolean mShowAndroid7;

  @Bindable
  public ObservableBoolean mShowAndroid8;

  @Bindable
  public Integer mStatus;

  /**
   * The view arguments follow the field order exactly. The first three parameters go straight to
   * the base class.
   */
  public VmCloudExchangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCopy, RadioButton rbNoCopy, RadioButton rbSystem10, RadioButton rbSystem7,
      RadioButton rbSystem8, RadioGroup rgCopyData, RadioGroup rgSystem, TextView tvSystemSelect,
      TextView tvTimesLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCopy = rbCopy;
    this.rbNoCopy = rbNoCopy;
    this.rbSystem10 = rbSystem10;
    this.rbSystem7 = rbSystem7;
    this.rbSystem8 = rbSystem8;
    this.rgCopyData = rgCopyData;
    this.rgSystem = rgSystem;
    this.tvSystemSelect = tvSystemSelect;
    this.tvTimesLeft = tvTimesLeft;
  }

  public abstract void setAppointOs(@Nullable ObservableField<Integer> appointOs);

  @Nullable
  public ObservableField<Integer> getAppointOs() {
    return mAppointOs;
  }

  public abstract void setOs(@Nullable Integer os);

  @Nullable
  public Integer getOs() {
    return mOs;
  }

  public abstract void setShowAndroid10(@Nullable ObservableBoolean showAndroid10);

  @Nullable
  public ObservableBoolean getShowAndroid10() {
    return mShowAndroid10;
  }

  public abstract void setShowAndroid7(@Nullable ObservableBoolean showAndroid7);

  @Nullable
  public ObservableBoolean getShowAndroid7() {
    return mShowAndroid7;
  }

  public abstract void setShowAndroid8(@Nullable ObservableBoolean showAndroid8);

  @Nullable
  public ObservableBoolean getShowAndroid8() {
    return mShowAndroid8;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static VmCloudExchangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached tree, and the root element's XML layout
    // parameters are dropped.
    return ViewDataBinding.<VmCloudExchangePhoneBinding>inflateInternal(inflater, R.layout.vm_cloud_exchange_phone, null, false, component);
  }

  @NonNull
  public static VmCloudExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<VmCloudExchangePhoneBinding>inflateInternal(inflater, R.layout.vm_cloud_exchange_phone, root, attachToRoot, component);
  }

  public static VmCloudExchangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudExchangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vm_cloud_exchange_phone.
    return (VmCloudExchangePhoneBinding)bind(component, view, R.layout.vm_cloud_exchange_phone);
  }
}
