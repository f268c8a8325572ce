/*
 * Holds the six views of a guild member row and the GuildMemberVo bound to it, for layout
 * mine_item_my_guild_member. The views are the root layout, the avatar, frame and level-icon
 * images, and the name and post text. setData is abstract, and the static methods inflate or bind
 * that layout and cast the result to this type.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.GuildMemberVo;

public abstract class MineItemMyGuildMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuildMy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  /**
   * Returned by getData. The Bindable mark lets listeners be told of changes under BR.data.
   */
  @Bindable
  public GuildMemberVo mData;

  /**
   * The six views are passed in already found and are stored as final fields, so they stay fixed
   * for the life of the binding.
   */
  public MineItemMyGuildMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuildMy, ImageView ivAvatar, ImageView ivFrame, ImageView ivLevelIcon,
      TextView tvName, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuildMy = clGuildMy;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  /**
   * Must be supplied by a subclass, which decides how the member model reaches the views.
   */
  public abstract void setData(@Nullable GuildMemberVo data);

  @Nullable
  public GuildMemberVo getData() {
    // Null until setData has stored a model.
    return mData;
  }

  public static MineItemMyGuildMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyGuildMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (MineItemMyGuildMemberBinding)bind(component, view, com.zx.box.mine.R.layout.mine_item_my_guild_member);
  }

  @NonNull
  public static MineItemMyGuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemMyGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMyGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here picks the member row layout that is inflated and bound.
    return (MineItemMyGuildMemberBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_guild_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemMyGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout params until it is added somewhere.
    return (MineItemMyGuildMemberBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_guild_member, null, false, component);
  }
}
