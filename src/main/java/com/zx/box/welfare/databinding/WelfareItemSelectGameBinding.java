/*
 * Holds direct references to the start button, avatar container and game-name view of the
 * welfare_item_select_game layout, plus the WelfareGameData they display. The static inflate and
 * bind methods create an instance from that layout through ViewDataBinding. Callers then pass the
 * game to setData, which a subclass implements to mark the binding dirty and schedule a rebind.
 * getData only returns the stored field.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RunningTextView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.WelfareGameData;

public abstract class WelfareItemSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final RunningTextView tvGameName;

  @Bindable
  public WelfareGameData mData;

  /**
   * The three views come in already resolved from the inflated hierarchy; _localFieldCount is how
   * many observable fields the base class tracks.
   */
  public WelfareItemSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, ConstraintLayout clAvatar, RunningTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.clAvatar = clAvatar;
    this.tvGameName = tvGameName;
  }

  /**
   * Implementations store the game and request a rebind instead of updating the views directly.
   */
  public abstract void setData(@Nullable WelfareGameData data);

  @Nullable
  public WelfareGameData getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<WelfareItemSelectGameBinding>inflateInternal(inflater, R.layout.welfare_item_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareItemSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view detached.
    return ViewDataBinding.<WelfareItemSelectGameBinding>inflateInternal(inflater, R.layout.welfare_item_select_game, null, false, component);
  }

  public static WelfareItemSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id; the view should be the
    // layout's root.
    return (WelfareItemSelectGameBinding)bind(component, view, R.layout.welfare_item_select_game);
  }
}
