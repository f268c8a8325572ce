/*
 * Declares the view holder for a guild search result row: the eight views of the
 * mine_item_guild_search layout and the GuildInfoVo bound to them. Every static inflate and bind
 * factory funnels into ViewDataBinding with this layout's id, and supplies the default binding
 * component when the caller gives none. A subclass implements setData and fills the views.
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

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildInfoVo;

/**
 * 公会搜索
 */
@SuppressWarnings("unused")
public abstract class MineItemGuildSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a held reference stays valid for
   * this binding's life.
   */
  @NonNull
  public final ConstraintLayout clGuildMy;

  @NonNull
  public final ImageView ivGuildMasterAvatar;

  @NonNull
  public final ImageView ivGuildMasterFrame;

  /**
   * Here the add control is a CommonButtonView, not a plain TextView.
   */
  @NonNull
  public final CommonButtonView tvGuildAdd;

  @NonNull
  public final TextView tvGuildMasterName;

  @NonNull
  public final TextView tvGuildMembersCnt;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildRank;

  /**
   * The last item given to setData, null until then; getData hands it back as is.
   */
  @Bindable
  public GuildInfoVo mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * MineItemGuildSearchBindingImpl passes 0.
   */
  public MineItemGuildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuildMy, ImageView ivGuildMasterAvatar, ImageView ivGuildMasterFrame,
      CommonButtonView tvGuildAdd, TextView tvGuildMasterName, TextView tvGuildMembersCnt,
      TextView tvGuildName, TextView tvGuildRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuildMy = clGuildMy;
    this.ivGuildMasterAvatar = ivGuildMasterAvatar;
    this.ivGuildMasterFrame = ivGuildMasterFrame;
    this.tvGuildAdd = tvGuildAdd;
    this.tvGuildMasterName = tvGuildMasterName;
    this.tvGuildMembersCnt = tvGuildMembersCnt;
    this.tvGuildName = tvGuildName;
    this.tvGuildRank = tvGuildRank;
  }

  /**
   * MineItemGuildSearchBindingImpl stores the item, marks it dirty and schedules a rebind, so the
   * views change only on the later executeBindings pass.
   */
  public abstract void setData(@Nullable GuildInfoVo data);

  @Nullable
  public GuildInfoVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as list rows need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemGuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated without a container's layout parameters.
    return ViewDataBinding.<MineItemGuildSearchBinding>inflateInternal(inflater, R.layout.mine_item_guild_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineItemGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemGuildSearchBinding>inflateInternal(inflater, R.layout.mine_item_guild_search, root, attachToRoot, component);
  }

  public static MineItemGuildSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemGuildSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a mine_item_guild_search layout.
    return (MineItemGuildSearchBinding)bind(component, view, R.layout.mine_item_guild_search);
  }
}
