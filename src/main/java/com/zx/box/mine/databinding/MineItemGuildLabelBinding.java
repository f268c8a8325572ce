/*
 * Binds the guild label item layout to a GuildLabelVo and exposes its one GradientTextView,
 * tvLabel, along with the bound data object. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with the mine_item_guild_label layout. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * implements setData, which stores mData and schedules the view refresh.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildLabelVo;

public abstract class MineItemGuildLabelBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView tvLabel;

  /**
   * Written only through the subclass's setData, so it stays null until a data object is set;
   * getData returns it unchanged.
   */
  @Bindable
  public GuildLabelVo mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, so no field change ever triggers a rebind by itself.
   */
  public MineItemGuildLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setData(@Nullable GuildLabelVo data);

  @Nullable
  public GuildLabelVo getData() {
    return mData;
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one; the view is
   * expected to come from mine_item_guild_label, since the result is cast to this type.
   */
  public static MineItemGuildLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static MineItemGuildLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineItemGuildLabelBinding)bind(component, view, R.layout.mine_item_guild_label);
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static MineItemGuildLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static MineItemGuildLabelBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MineItemGuildLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemGuildLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_guild_label, root, attachToRoot, component);
  }

  /**
   * This method receives the specified {@code component} rather than using {@link
   * DataBindingUtil#getDefaultComponent()}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineItemGuildLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach mean the layout's root gets no parent layout parameters
    // until it is added somewhere.
    return (MineItemGuildLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_guild_label, null, false, component);
  }
}
