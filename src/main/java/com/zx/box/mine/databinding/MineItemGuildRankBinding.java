/*
 * Declares the view handles and the bindable GuildRankVo for the guild rank list item, together
 * with bind and inflate helpers for the mine_item_guild_rank layout. The constructor assigns each
 * view once, and the fields are final. Data enters through the abstract setData, which a concrete
 * binding implements, and getData reads it back. The shorter overloads forward to the
 * component-taking ones with DataBindingUtil's default component.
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
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildRankVo;

public abstract class MineItemGuildRankBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and marked non-null; it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clGuildMy;

  @NonNull
  public final ImageView ivGuildMasterAvatar;

  @NonNull
  public final ImageView ivGuildMasterFrame;

  @NonNull
  public final ImageView ivGuildRank;

  /**
   * Declared as the common module's TextDrawable, unlike the plain TextView labels that follow it.
   */
  @NonNull
  public final TextDrawable tvGuildAdd;

  @NonNull
  public final TextView tvGuildMasterName;

  @NonNull
  public final TextView tvGuildMembersCnt;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildRank;

  /**
   * Null until a subclass's setData stores a value; getData returns this field unchanged.
   */
  @Bindable
  public GuildRankVo mData;

  /**
   * The nine view arguments are assigned positionally, so a subclass must pass its mapped views in
   * exactly this order.
   */
  public MineItemGuildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuildMy, ImageView ivGuildMasterAvatar, ImageView ivGuildMasterFrame,
      ImageView ivGuildRank, TextDrawable tvGuildAdd, TextView tvGuildMasterName,
      TextView tvGuildMembersCnt, TextView tvGuildName, TextView tvGuildRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuildMy = clGuildMy;
    this.ivGuildMasterAvatar = ivGuildMasterAvatar;
    this.ivGuildMasterFrame = ivGuildMasterFrame;
    this.ivGuildRank = ivGuildRank;
    this.tvGuildAdd = tvGuildAdd;
    this.tvGuildMasterName = tvGuildMasterName;
    this.tvGuildMembersCnt = tvGuildMembersCnt;
    this.tvGuildName = tvGuildName;
    this.tvGuildRank = tvGuildRank;
  }

  public abstract void setData(@Nullable GuildRankVo data);

  @Nullable
  public GuildRankVo getData() {
    return mData;
  }

  /**
   * Binds a view already inflated from mine_item_guild_rank instead of creating one, using the
   * default component.
   */
  public static MineItemGuildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static MineItemGuildRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view's layout must match
    // mine_item_guild_rank.
    return (MineItemGuildRankBinding)bind(component, view, R.layout.mine_item_guild_rank);
  }

  /**
   * root supplies layout parameters for the new view, and attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static MineItemGuildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller is responsible for adding the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static MineItemGuildRankBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MineItemGuildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_item_guild_rank and returns the binding, which is cast to this
    // type.
    return (MineItemGuildRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_guild_rank, root, attachToRoot, component);
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineItemGuildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated view gets no parent layout parameters until
    // it is placed.
    return (MineItemGuildRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_guild_rank, null, false, component);
  }
}
