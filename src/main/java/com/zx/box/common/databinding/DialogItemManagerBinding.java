/*
 * Declares the dialog_item_manager layout's binding type, which exposes its five views as final
 * fields. Its static bind and inflate overloads route through ViewDataBinding's helpers, using the
 * default binding component when none is given.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.R;

public abstract class DialogItemManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final View rcvLine;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  public DialogItemManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RecyclerView rcv, View rcvLine, View titleLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rcv = rcv;
    this.rcvLine = rcvLine;
    this.titleLine = titleLine;
    this.tvTitle = tvTitle;
  }

  public static DialogItemManagerBinding bind(@NonNull View view) {
    // Binds an already inflated view. The deprecated overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding for this view.
    return (DialogItemManagerBinding)bind(component, view, R.layout.dialog_item_manager);
  }

  @Deprecated
  @NonNull
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics: when it is true, the inflated view is added
    // to root.
    return (DialogItemManagerBinding)inflateInternal(inflater, R.layout.dialog_item_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached from any parent.
    return (DialogItemManagerBinding)inflateInternal(inflater, R.layout.dialog_item_manager, null, false, component);
  }
}
