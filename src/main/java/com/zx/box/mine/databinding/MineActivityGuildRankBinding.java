/*
 * Declares the view fields and view model holder for the guild ranking screen, plus static inflate
 * and bind entry points that build the binding from R.layout.mine_activity_guild_rank. The
 * constructor only stores views already located in the layout. Subclasses implement setData, while
 * getData returns the mData field as is.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildRankViewModel;

public abstract class MineActivityGuildRankBinding extends ViewDataBinding {
  
  @NonNull
  public final ConstraintLayout clGuildMy;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivGuild;

  @NonNull
  public final ImageView ivGuildMyAvatar;

  @NonNull
  public final ImageView ivGuildMyFrame;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ShapeLinearLayout slGuild;

  @NonNull
  public final SmartRefreshStateLayout srl;

  @NonNull
  public final TitleBar tbGuild;

  @NonNull
  public final TextView tvGuildMyName;

  @NonNull
  public final TextView tvGuildMyOnRank;

  @NonNull
  public final TextView tvGuildMyOnRankLabel;

  @NonNull
  public final TextView tvGuildMyOnRankTime;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final View viewGuildDivide;

  @NonNull
  public final View viewGuildMyDivide;

  @Bindable
  public GuildRankViewModel mData;


  /**
   * Stores the views it is given without checking them; _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will use.
   */
  public MineActivityGuildRankBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ConstraintLayout clGuildMy, TextView etSearch, ImageView ivGuild, ImageView
      ivGuildMyAvatar, ImageView ivGuildMyFrame, ImageView ivSearch, RecyclerView rcv,
      ShapeLinearLayout slGuild, SmartRefreshStateLayout srl, TitleBar tbGuild, TextView
      tvGuildMyName, TextView tvGuildMyOnRank, TextView tvGuildMyOnRankLabel, TextView
      tvGuildMyOnRankTime, TextView tvGuildName, View viewGuildDivide, View viewGuildMyDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuildMy = clGuildMy;
    this.etSearch = etSearch;
    this.ivGuild = ivGuild;
    this.ivGuildMyAvatar = ivGuildMyAvatar;
    this.ivGuildMyFrame = ivGuildMyFrame;
    this.ivSearch = ivSearch;
    this.rcv = rcv;
    this.slGuild = slGuild;
    this.srl = srl;
    this.tbGuild = tbGuild;
    this.tvGuildMyName = tvGuildMyName;
    this.tvGuildMyOnRank = tvGuildMyOnRank;
    this.tvGuildMyOnRankLabel = tvGuildMyOnRankLabel;
    this.tvGuildMyOnRankTime = tvGuildMyOnRankTime;
    this.tvGuildName = tvGuildName;
    this.viewGuildDivide = viewGuildDivide;
    this.viewGuildMyDivide = viewGuildMyDivide;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and which views it
   * refreshes.
   */
  public abstract void setData(@Nullable GuildRankViewModel data);

  @Nullable
  public GuildRankViewModel getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is also added
   * to root.
   */
  @NonNull
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the layout detached; the caller is responsible for adding the
    // root view.
    return ViewDataBinding.<MineActivityGuildRankBinding>inflateInternal(inflater, R.layout.mine_activity_guild_rank, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildRankBinding>inflateInternal(inflater, R.layout.mine_activity_guild_rank, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from mine_activity_guild_rank, using the default component.
   */
  public static MineActivityGuildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (MineActivityGuildRankBinding)bind(component, view, R.layout.mine_activity_guild_rank);
  }
}
