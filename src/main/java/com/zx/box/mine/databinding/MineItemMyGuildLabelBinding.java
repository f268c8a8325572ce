/*
 * Holds a single ShapeTextView label and the GuildLabelVo behind it, for layout
 * mine_item_my_guild_label. Callers inflate or bind through the static methods, then call setData.
 * The subclass writes the model's name into tvLabel on the next binding pass.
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

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.model.GuildLabelVo;

public abstract class MineItemMyGuildLabelBinding extends ViewDataBinding {
  /**
   * The label is the layout root, slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ShapeTextView tvLabel;

  /**
   * Written by the subclass's setData. The Bindable mark lets listeners be told of changes under
   * BR.data.
   */
  @Bindable
  public GuildLabelVo mData;

  public MineItemMyGuildLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable GuildLabelVo data);

  @Nullable
  public GuildLabelVo getData() {
    return mData;
  }

  public static MineItemMyGuildLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyGuildLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (MineItemMyGuildLabelBinding)bind(component, view, com.zx.box.mine.R.layout.mine_item_my_guild_label);
  }

  @NonNull
  public static MineItemMyGuildLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemMyGuildLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the label is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMyGuildLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemMyGuildLabelBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_guild_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemMyGuildLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the label gets no parent layout params until it is added somewhere.
    return (MineItemMyGuildLabelBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_guild_label, null, false, component);
  }
}
