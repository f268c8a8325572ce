/*
 * Declares the view handles and the two bindable view-model slots for the game discover fragment
 * layout, along with static factories that inflate or bind that layout. Callers get an instance
 * through inflate or bind, which pass R.layout.game_fragment_game_discover to ViewDataBinding and
 * receive a concrete subclass. That subclass fills in the abstract setters and does the view
 * updates. The view fields are final and set once in the constructor. mMDiscoverViewModel and
 * mViewModel stay mutable and are read back through the getters.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.game.R;
import com.zx.box.game.vm.DiscoverViewModel;
import com.zx.box.game.vm.GameDiscoverViewModel;

public abstract class GameFragmentGameDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final View noRankAdTop;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView sortRcv;

  @NonNull
  public final SmartRefreshStateLayout srlPost;

  @NonNull
  public final TextView tvAd;

  /**
   * Written only through the abstract setter; the getter returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  public DiscoverViewModel mMDiscoverViewModel;

  @Bindable
  public GameDiscoverViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class to size its table of observable registrations.
   * The concrete class passes 6, one slot per tracked view-model field.
   */
  public GameFragmentGameDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, LinearLayout llCount, LinearLayout llSort,
      View noRankAdTop, RecyclerView rcv, RecyclerView sortRcv, SmartRefreshStateLayout srlPost,
      TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.llCount = llCount;
    this.llSort = llSort;
    this.noRankAdTop = noRankAdTop;
    this.rcv = rcv;
    this.sortRcv = sortRcv;
    this.srlPost = srlPost;
    this.tvAd = tvAd;
  }

  public abstract void setMDiscoverViewModel(@Nullable DiscoverViewModel mDiscoverViewModel);

  @Nullable
  public DiscoverViewModel getMDiscoverViewModel() {
    return mMDiscoverViewModel;
  }

  public abstract void setViewModel(@Nullable GameDiscoverViewModel viewModel);

  @Nullable
  public GameDiscoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameFragmentGameDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default DataBindingComponent registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so no parent supplies
    // its layout params.
    return ViewDataBinding.<GameFragmentGameDiscoverBinding>inflateInternal(inflater, R.layout.game_fragment_game_discover, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFragmentGameDiscoverBinding>inflateInternal(inflater, R.layout.game_fragment_game_discover, root, attachToRoot, component);
  }

  public static GameFragmentGameDiscoverBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base-class bind to this
    // layout's type.
    return (GameFragmentGameDiscoverBinding)bind(component, view, R.layout.game_fragment_game_discover);
  }
}
