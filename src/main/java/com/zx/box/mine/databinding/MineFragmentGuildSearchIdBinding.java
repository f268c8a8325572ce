package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildSearchViewModel;

public abstract class MineFragmentGuildSearchIdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected GuildSearchViewModel mData;

  protected MineFragmentGuildSearchIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable GuildSearchViewModel data);

  @Nullable
  public GuildSearchViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentGuildSearchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentGuildSearchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentGuildSearchIdBinding>inflateInternal(inflater, R.layout.mine_fragment_guild_search_id, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentGuildSearchIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentGuildSearchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentGuildSearchIdBinding>inflateInternal(inflater, R.layout.mine_fragment_guild_search_id, null, false, component);
  }

  public static MineFragmentGuildSearchIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentGuildSearchIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentGuildSearchIdBinding)bind(component, view, R.layout.mine_fragment_guild_search_id);
  }
}
