/*
 * Declares the view holder for a guild member row with a selection button: six views of the
 * mine_item_guild_select_member layout, including a RadioButton, plus the bound GuildMemberVo. The
 * static inflate and bind factories all route to ViewDataBinding with this layout's id, and supply
 * the default binding component when none is given. setData is left to a subclass, which fills the
 * views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildMemberVo;

/**
 * 公会：选择成员
 */
@SuppressWarnings("unused")
public abstract class MineItemGuildSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuildMy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  /**
   * Exposed as a plain field; nothing in this class ties its checked state to mData.
   */
  @NonNull
  public final RadioButton rbGuildMember;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item given to setData, null until then; getData returns it unchanged.
   */
  @Bindable
  public GuildMemberVo mData;

  /**
   * Each view is stored once and never replaced. _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  public MineItemGuildSelectMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGuildMy, ImageView ivAvatar, ImageView ivFrame,
      ImageView ivLevelIcon, RadioButton rbGuildMember, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuildMy = clGuildMy;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.rbGuildMember = rbGuildMember;
    this.tvName = tvName;
  }

  /**
   * The item reaches the views only once the subclass's binding pass runs, not inside this call.
   */
  public abstract void setData(@Nullable GuildMemberVo data);

  @Nullable
  public GuildMemberVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemGuildSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters without adding the row, as list
    // adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemGuildSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemGuildSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row gets no layout parameters from a container.
    return ViewDataBinding.<MineItemGuildSelectMemberBinding>inflateInternal(inflater, R.layout.mine_item_guild_select_member, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineItemGuildSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemGuildSelectMemberBinding>inflateInternal(inflater, R.layout.mine_item_guild_select_member, root, attachToRoot, component);
  }

  public static MineItemGuildSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemGuildSelectMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a mine_item_guild_select_member layout.
    return (MineItemGuildSelectMemberBinding)bind(component, view, R.layout.mine_item_guild_select_member);
  }
}
