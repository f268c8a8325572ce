/*
 * Declares the typed view holder for mine_activity_my_guild. Its fields expose the empty-state
 * image and text, the guild title bar, a list button and a divider. layoutGuildJoin is a nested
 * binding for an included join layout, and mData holds the bound MyGuildViewModel. The static
 * inflate and bind methods resolve to ViewDataBinding with that layout id, and a subclass performs
 * the lookup and the binding.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyGuildViewModel;

public abstract class MineActivityMyGuildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuildEmpty;

  /**
   * A nested binding for the included layout; its views are reached through its own fields.
   */
  @NonNull
  public final MineActivityMyGuildJoinBinding layoutGuildJoin;

  @NonNull
  public final TitleBar tbGuild;

  @NonNull
  public final TextView tvGuildEmpty;

  @NonNull
  public final CommonButtonView tvGuildList;

  @NonNull
  public final View viewGuildDivide;

  /**
   * The model last passed to setData. getData reads it back; it is null until set.
   */
  @Bindable
  public MyGuildViewModel mData;

  /**
   * Receives the views and the nested binding already resolved by the subclass. _localFieldCount
   * reserves observable slots in the base class.
   */
  public MineActivityMyGuildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuildEmpty, MineActivityMyGuildJoinBinding layoutGuildJoin,
      TitleBar tbGuild, TextView tvGuildEmpty, CommonButtonView tvGuildList,
      View viewGuildDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuildEmpty = ivGuildEmpty;
    this.layoutGuildJoin = layoutGuildJoin;
    this.tbGuild = tbGuild;
    this.tvGuildEmpty = tvGuildEmpty;
    this.tvGuildList = tvGuildList;
    this.viewGuildDivide = viewGuildDivide;
  }

  /**
   * Implementations store the model in mData and decide when to rebind.
   */
  public abstract void setData(@Nullable MyGuildViewModel data);

  @Nullable
  public MyGuildViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGuildBinding>inflateInternal(inflater, R.layout.mine_activity_my_guild, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<MineActivityMyGuildBinding>inflateInternal(inflater, R.layout.mine_activity_my_guild, null, false, component);
  }

  public static MineActivityMyGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyGuildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a mine_activity_my_guild inflation.
    return (MineActivityMyGuildBinding)bind(component, view, R.layout.mine_activity_my_guild);
  }
}
