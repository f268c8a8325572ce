/*
 * Gives typed access to the frame of a multi-state screen in ui_activity_base_multi_state: a
 * TitleBar, a MultiStateView, and a FrameLayout for content. It declares no data variables. Each
 * inflate overload passes the layout id to inflateInternal, supplying DataBindingUtil's default
 * component when none is given. bind wraps a view that was already inflated from the same layout.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.MultiStateView;
import com.zx.box.common.widget.TitleBar;

public abstract class UiActivityBaseMultiStateBinding extends ViewDataBinding {
  /**
   * A FrameLayout inside the inflated layout, held so callers can place screen content into it.
   */
  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final MultiStateView baseStateView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Parameters arrive in alphabetical field order; a subclass must pass the matching views from
   * its bindings array.
   */
  public UiActivityBaseMultiStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseContent, MultiStateView baseStateView,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.baseStateView = baseStateView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so the cast to this type holds only for
    // ui_activity_base_multi_state.
    return ViewDataBinding.<UiActivityBaseMultiStateBinding>inflateInternal(inflater, R.layout.ui_activity_base_multi_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no layout params from a container and is left
    // detached.
    return ViewDataBinding.<UiActivityBaseMultiStateBinding>inflateInternal(inflater, R.layout.ui_activity_base_multi_state, null, false, component);
  }

  public static UiActivityBaseMultiStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityBaseMultiStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from ui_activity_base_multi_state, or the cast to this type fails.
    return (UiActivityBaseMultiStateBinding)bind(component, view, R.layout.ui_activity_base_multi_state);
  }
}
