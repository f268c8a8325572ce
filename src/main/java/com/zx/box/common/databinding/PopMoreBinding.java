/*
 * Gives typed access to the pop_more layout, whose only bound view is a MaxRecyclerView named rcv.
 * It declares no data variables. Each inflate overload passes R.layout.pop_more to inflateInternal
 * and supplies DataBindingUtil's default component when the caller gives none. bind wraps a view
 * that was already inflated from pop_more.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.MaxRecyclerView;

public abstract class PopMoreBinding extends ViewDataBinding {
  /**
   * In the subclass shown, this view fills slot 0, so it is the layout's root as well.
   */
  @NonNull
  public final MaxRecyclerView rcv;

  public PopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMoreBinding>inflateInternal(inflater, R.layout.pop_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no layout params from a container.
    return ViewDataBinding.<PopMoreBinding>inflateInternal(inflater, R.layout.pop_more, null, false, component);
  }

  public static PopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from pop_more.
    return (PopMoreBinding)bind(component, view, R.layout.pop_more);
  }
}
