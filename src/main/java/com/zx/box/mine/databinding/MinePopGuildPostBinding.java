/*
 * Gives typed access to the single RecyclerView of the mine_pop_guild_post layout; this binding
 * declares no variables. Every bind and inflate overload ends in the library's bind or
 * inflateInternal with that layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;

public abstract class MinePopGuildPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * rcv arrives already located from the inflated layout.
   */
  public MinePopGuildPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  public static MinePopGuildPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePopGuildPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from mine_pop_guild_post.
    return (MinePopGuildPostBinding)bind(component, view, R.layout.mine_pop_guild_post);
  }

  @NonNull
  public static MinePopGuildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePopGuildPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePopGuildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MinePopGuildPostBinding)inflateInternal(inflater, R.layout.mine_pop_guild_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MinePopGuildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless view that the caller must attach.
    return (MinePopGuildPostBinding)inflateInternal(inflater, R.layout.mine_pop_guild_post, null, false, component);
  }
}
