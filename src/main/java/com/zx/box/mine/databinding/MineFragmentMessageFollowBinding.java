/*
 * Abstract binding for mine_fragment_message_follow. It holds the RecyclerView, the
 * SmartRefreshStateLayout srlPost and a bindable FansListViewModel in mData. setData is left to
 * the subclass, which also drives the view updates; getData returns the last value stored. The
 * static inflate and bind overloads without a component use DataBindingUtil's default component
 * and resolve to inflateInternal or bind with this layout id.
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

public abstract class MineFragmentMessageFollowBinding extends ViewDataBinding {
  @Bindable
  public FansListViewModel mData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout srlPost;

  public MineFragmentMessageFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout srlPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlPost = srlPost;
  }

  /**
   * The implementation below stores the model, marks it dirty and requests a rebind. Setting null
   * passes null values to the list and refresh adapters on the next pass.
   */
  public abstract void setData(@Nullable FansListViewModel data);

  @Nullable
  public FansListViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<MineFragmentMessageFollowBinding>inflateInternal(inflater, R.layout.mine_fragment_message_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageFollowBinding>inflateInternal(inflater, R.layout.mine_fragment_message_follow, null, false, component);
  }

  public static MineFragmentMessageFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMessageFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from mine_fragment_message_follow.
    return (MineFragmentMessageFollowBinding)bind(component, view, R.layout.mine_fragment_message_follow);
  }
}
