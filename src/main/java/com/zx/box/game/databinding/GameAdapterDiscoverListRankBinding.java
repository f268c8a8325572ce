/*
 * Abstract binding for game_adapter_discover_list_rank. It exposes the RecyclerView, a
 * SmartRefreshStateLayout and an ad TextView, plus two bindable variables: a GameListVo and a
 * GameDiscoverViewModel. The bind and inflate factories pass this layout id and the default
 * binding component to the ViewDataBinding helpers. The subclass implements the two setters, which
 * store a variable and schedule a rebind.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.bean.GameListVo;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDiscoverViewModel;

public abstract class GameAdapterDiscoverListRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srlPost;

  @NonNull
  public final TextView tvAd;

  /**
   * Null until setData is called; the subclass reads its game list to fill rcv.
   */
  @Bindable
  public GameListVo mData;

  /**
   * The subclass reads the loadState and pageTool LiveData from this model and writes
   * refresh-state changes back into loadState. Both directions stay inactive while this field is
   * null.
   */
  @Bindable
  public GameDiscoverViewModel mViewModel;

  public GameAdapterDiscoverListRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, SmartRefreshStateLayout srlPost, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.srlPost = srlPost;
    this.tvAd = tvAd;
  }

  public abstract void setData(@Nullable GameListVo data);

  @Nullable
  public GameListVo getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable GameDiscoverViewModel viewModel);

  @Nullable
  public GameDiscoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Expects a view that was already inflated from game_adapter_discover_list_rank.
   */
  public static GameAdapterDiscoverListRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAdapterDiscoverListRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameAdapterDiscoverListRankBinding)bind(component, view, R.layout.game_adapter_discover_list_rank);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static GameAdapterDiscoverListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterDiscoverListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameAdapterDiscoverListRankBinding)inflateInternal(inflater, R.layout.game_adapter_discover_list_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so attaching the root view is left to the caller.
   */
  @NonNull
  public static GameAdapterDiscoverListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterDiscoverListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameAdapterDiscoverListRankBinding)inflateInternal(inflater, R.layout.game_adapter_discover_list_rank, null, false, component);
  }
}
