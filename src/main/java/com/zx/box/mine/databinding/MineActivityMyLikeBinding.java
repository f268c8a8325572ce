/*
 * Abstract base binding for the liked-items layout. It holds the three views found in
 * mine_activity_my_like and the bindable view model, and provides static inflate and bind
 * factories that pass this layout id to ViewDataBinding. A subclass supplies setViewModel and the
 * actual binding logic.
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
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyLikeViewModel;

public abstract class MineActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout srlPost;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Set through setViewModel in the subclass and returned by getViewModel; it stays null until a
   * view model is assigned.
   */
  @Bindable
  public MyLikeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * MineActivityMyLikeBindingImpl passes 3, one each for list, loadState and pageTool.
   */
  public MineActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout srlPost, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlPost = srlPost;
    this.tbNav = tbNav;
  }

  public abstract void setViewModel(@Nullable MyLikeViewModel viewModel);

  @Nullable
  public MyLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass the default component from DataBindingUtil, so the deprecated
    // overloads are only needed to supply a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyLikeBinding>inflateInternal(inflater, R.layout.mine_activity_my_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<MineActivityMyLikeBinding>inflateInternal(inflater, R.layout.mine_activity_my_like, null, false, component);
  }

  public static MineActivityMyLikeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from mine_activity_my_like instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyLikeBinding)bind(component, view, R.layout.mine_activity_my_like);
  }
}
