/*
 * Exposes the my-guild layout, whose root is a RecyclerView held in rcvItem. The static bind and
 * inflate overloads call ViewDataBinding for layout mine_item_my_guild and cast the result to this
 * type. No data variable is declared, so whatever fills rcvItem must set it up outside this
 * binding.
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

/**
 * 我的公会
 *
 */
public abstract class MineItemMyGuildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvItem;

  public MineItemMyGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // rcvItem is the layout root itself, slot 0 of the subclass's bindings array.
    this.rcvItem = rcvItem;
  }

  public static MineItemMyGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (MineItemMyGuildBinding)bind(component, view, com.zx.box.mine.R.layout.mine_item_my_guild);
  }

  @NonNull
  public static MineItemMyGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the list is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemMyGuildBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_guild, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no parent layout params until it is added somewhere.
    return (MineItemMyGuildBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_guild, null, false, component);
  }
}
