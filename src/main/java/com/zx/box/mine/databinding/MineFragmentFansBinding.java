/*
 * Declares the binding for R.layout.mine_fragment_fans: it holds the layout's RecyclerView and
 * SmartRefreshStateLayout plus the FansListViewModel bound to them, and leaves setData to a
 * subclass. The static inflate and bind methods fill in DataBindingUtil's default component, then
 * go through ViewDataBinding.inflateInternal or bind with this layout id and cast the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.FansListViewModel;

public abstract class MineFragmentFansBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  /**
   * Bound view model, null until set; getData returns it.
   */
  @Bindable
  public FansListViewModel mData;

  /**
   * Views arrive already resolved from the layout; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public MineFragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setData(@Nullable FansListViewModel data);

  @Nullable
  public FansListViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_fragment_fans with the given component; the overload below does the same with
    // no parent and no attaching.
    return ViewDataBinding.<MineFragmentFansBinding>inflateInternal(inflater, R.layout.mine_fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFansBinding>inflateInternal(inflater, R.layout.mine_fragment_fans, null, false, component);
  }

  public static MineFragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated; the cast assumes that view came from mine_fragment_fans.
    return (MineFragmentFansBinding)bind(component, view, R.layout.mine_fragment_fans);
  }
}
