/*
 * Gives typed access to the mine_activity_debug_info layout, exposing only its title bar. The
 * static factories either inflate that layout or bind an existing view through the data binding
 * library. They use the default component unless one is passed, and cast the result to this type,
 * which the subclass constructor populates.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public abstract class MineActivityDebugInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbNav;

  public MineActivityDebugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
  }

  public static MineActivityDebugInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDebugInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mine_activity_debug_info, since bind
    // looks up the binding for that layout id.
    return (MineActivityDebugInfoBinding)bind(component, view, R.layout.mine_activity_debug_info);
  }

  @Deprecated
  @NonNull
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityDebugInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_debug_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller receives a detached root view and
    // must add it to a window or container itself.
    return (MineActivityDebugInfoBinding)ViewDataBinding.<MineActivityDebugInfoBinding>inflateInternal(inflater, R.layout.mine_activity_debug_info, null, false, component);
  }
}
