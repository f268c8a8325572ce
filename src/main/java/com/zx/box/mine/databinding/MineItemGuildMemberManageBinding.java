/*
 * Holds the views of the guild member management item and the GuildMemberVo they display. The
 * constructor assigns each view field once, from the views the subclass maps out of the layout.
 * mData is bindable and is written through setData in the subclass. The static bind and inflate
 * overloads resolve the mine_item_guild_member_manage layout. The shorter overloads delegate to
 * the component-taking ones with DataBindingUtil's default component.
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

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildMemberVo;

public abstract class MineItemGuildMemberManageBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 of the mapped views and bound to no data value.
   */
  @NonNull
  public final ConstraintLayout clGuildMy;

  /**
   * Loads data.icon, with common_ic_default_avatar passed to the image adapter.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Visible only when data.frameIcon is non-null and non-empty.
   */
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  /**
   * Shows ic_spinner_up while data.isSettingPost is true, and ic_spinner_down otherwise.
   */
  @NonNull
  public final ImageView ivPost;

  /**
   * No data value is bound here; the view is found by its id rather than by a binding tag.
   */
  @NonNull
  public final ShapeLinearLayout llPost;

  @NonNull
  public final TextView tvName;

  /**
   * Text comes from data.positionType through the mine module's setPositionType adapter.
   */
  @NonNull
  public final TextDrawable tvPost;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  public GuildMemberVo mData;

  /**
   * The view arguments must come in this exact order, because the subclass passes its mapped slots
   * positionally in the same sequence.
   */
  public MineItemGuildMemberManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGuildMy, ImageView ivAvatar, ImageView ivFrame,
      ImageView ivLevelIcon, ImageView ivPost, ShapeLinearLayout llPost, TextView tvName,
      TextDrawable tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuildMy = clGuildMy;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.ivPost = ivPost;
    this.llPost = llPost;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  public abstract void setData(@Nullable GuildMemberVo data);

  @Nullable
  public GuildMemberVo getData() {
    return mData;
  }

  /**
   * Binds a view already inflated from mine_item_guild_member_manage; the result is cast to this
   * type.
   */
  public static MineItemGuildMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static MineItemGuildMemberManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineItemGuildMemberManageBinding)bind(component, view, R.layout.mine_item_guild_member_manage);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static MineItemGuildMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the caller must place the returned root view.
   */
  @NonNull
  public static MineItemGuildMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MineItemGuildMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemGuildMemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_guild_member_manage, root, attachToRoot, component);
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineItemGuildMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the root view detached.
    return (MineItemGuildMemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_guild_member_manage, null, false, component);
  }
}
