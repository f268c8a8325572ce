/*
 * Declares the single content view and the ConfirmCheckDialog.Builder variable for the
 * expand-check dialog layout, with static inflate and bind helpers that all resolve against
 * R.layout.dialog_expand_check; setData is left to subclasses.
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
import com.zx.box.common.widget.dialog.ConfirmCheckDialog;

public abstract class DialogExpandCheckBinding extends ViewDataBinding {
  /**
   * TextDrawable passed in by the subclass constructor after it has been pulled from the layout.
   */
  @NonNull
  public final TextDrawable content;

  /**
   * Builder bound to the layout; null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  public ConfirmCheckDialog.Builder mData;

  public DialogExpandCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextDrawable content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setData(@Nullable ConfirmCheckDialog.Builder data);

  @Nullable
  public ConfirmCheckDialog.Builder getData() {
    return mData;
  }

  /**
   * The non-deprecated overloads add the default DataBindingComponent and forward to the
   * deprecated overloads that inflate.
   */
  @NonNull
  public static DialogExpandCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpandCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpandCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<DialogExpandCheckBinding>inflateInternal(inflater, R.layout.dialog_expand_check, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogExpandCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpandCheckBinding>inflateInternal(inflater, R.layout.dialog_expand_check, root, attachToRoot, component);
  }

  public static DialogExpandCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpandCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast relies on it having been inflated from
    // dialog_expand_check.
    return (DialogExpandCheckBinding)bind(component, view, R.layout.dialog_expand_check);
  }
}
