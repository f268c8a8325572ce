/*
 * Ties the mine_item_pop_guild_post layout to one GuildPostVo. It holds a single text view and a
 * divider view, and keeps the current item in mData. The static inflate and bind overloads create
 * an instance from that layout or attach one to an existing view. A subclass implements setData
 * and turns the item's position type into the text shown.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildPostVo;

public abstract class MineItemPopGuildPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final View vDivider;

  /**
   * getData returns this as is. It is null until the subclass's setData stores a value.
   */
  @Bindable
  public GuildPostVo mData;

  /**
   * Keeps the view references that the caller resolved from the inflated layout. _localFieldCount
   * is the number of observable fields to watch.
   */
  public MineItemPopGuildPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.vDivider = vDivider;
  }

  public abstract void setData(@Nullable GuildPostVo data);

  @Nullable
  public GuildPostVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemPopGuildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemPopGuildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemPopGuildPostBinding>inflateInternal(inflater, R.layout.mine_item_pop_guild_post, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemPopGuildPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemPopGuildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemPopGuildPostBinding>inflateInternal(inflater, R.layout.mine_item_pop_guild_post, null, false, component);
  }

  public static MineItemPopGuildPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemPopGuildPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mine_item_pop_guild_post.
    return (MineItemPopGuildPostBinding)bind(component, view, R.layout.mine_item_pop_guild_post);
  }
}
