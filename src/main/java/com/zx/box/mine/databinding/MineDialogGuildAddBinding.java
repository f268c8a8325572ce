/*
 * Declares the view fields of a guild dialog layout (level icon, master avatar, leader label and
 * name, member count, rank, divider) and holds the GuildInfoVo shown in them. Instances come from
 * the static bind and inflate factories, which resolve the layout by
 * R.layout.mine_dialog_guild_add. A concrete subclass implements setData so that storing a value
 * also schedules a binding pass. Each overload without a component argument delegates to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin performs the cast to
 * this type.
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

import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildInfoVo;

public abstract class MineDialogGuildAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMasterAvatar;

  @NonNull
  public final TextView tvLeaderLabel;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvMembersCnt;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View vDivider;

  @Bindable
  public GuildInfoVo mData;

  public MineDialogGuildAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevelIcon, ImageView ivMasterAvatar, TextView tvLeaderLabel,
      TextView tvMasterName, TextView tvMembersCnt, TextView tvRank, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelIcon = ivLevelIcon;
    this.ivMasterAvatar = ivMasterAvatar;
    this.tvLeaderLabel = tvLeaderLabel;
    this.tvMasterName = tvMasterName;
    this.tvMembersCnt = tvMembersCnt;
    this.tvRank = tvRank;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable GuildInfoVo data);

  @Nullable
  public GuildInfoVo getData() {
    return mData;
  }

  public static MineDialogGuildAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogGuildAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating a new one; the layout id tells the
    // library which binding to build for it.
    return (MineDialogGuildAddBinding)bind(component, view, R.layout.mine_dialog_guild_add);
  }

  @NonNull
  public static MineDialogGuildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogGuildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return (MineDialogGuildAddBinding)inflateInternal(inflater, R.layout.mine_dialog_guild_add, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogGuildAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogGuildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return (MineDialogGuildAddBinding)inflateInternal(inflater, R.layout.mine_dialog_guild_add, null, false, component);
  }
}
