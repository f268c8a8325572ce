/*
 * Declares the binding for the mine_fragment_my_feed_back layout, exposing its RecyclerView and
 * SmartRefreshStateLayout plus a bindable MyFeedBackViewModel that subclasses assign through
 * setData. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the layout id to ViewDataBinding,
 * which builds the concrete binding.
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
import com.zx.box.mine.vm.MyFeedBackViewModel;

public abstract class MineFragmentMyFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public MyFeedBackViewModel mData;

  public MineFragmentMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
    // _localFieldCount sizes the observer slots the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setData(@Nullable MyFeedBackViewModel data);

  @Nullable
  public MyFeedBackViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMyFeedBackBinding>inflateInternal(inflater, R.layout.mine_fragment_my_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<MineFragmentMyFeedBackBinding>inflateInternal(inflater, R.layout.mine_fragment_my_feed_back, null, false, component);
  }

  public static MineFragmentMyFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMyFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, matching it against the feedback layout id.
    return (MineFragmentMyFeedBackBinding)bind(component, view, R.layout.mine_fragment_my_feed_back);
  }
}
