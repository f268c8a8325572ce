/*
 * Abstract binding for one game item row (welfare_adapter_game_item) that exposes the id'd icon
 * ImageView and the bound WelfareGameData. The inflate and bind overloads all resolve to this
 * layout and supply DataBindingUtil's default component when none is passed.
 * WelfareAdapterGameItemBindingImpl implements setData and writes the model into the views.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;
import com.zx.box.welfare.model.WelfareGameData;

public abstract class WelfareAdapterGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Read during executeBindings; set it through setData so the change is flagged and a rebind
   * scheduled.
   */
  @Bindable
  public WelfareGameData mData;

  /**
   * The subclass passes a local field count of 1, for the observed isSelect field.
   */
  public WelfareAdapterGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setData(@Nullable WelfareGameData data);

  @Nullable
  public WelfareGameData getData() {
    return mData;
  }

  @NonNull
  public static WelfareAdapterGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareAdapterGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareAdapterGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<WelfareAdapterGameItemBinding>inflateInternal(inflater, R.layout.welfare_adapter_game_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareAdapterGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareAdapterGameItemBinding>inflateInternal(inflater, R.layout.welfare_adapter_game_item, null, false, component);
  }

  public static WelfareAdapterGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareAdapterGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row; the cast assumes it came from this layout.
    return (WelfareAdapterGameItemBinding)bind(component, view, R.layout.welfare_adapter_game_item);
  }
}
