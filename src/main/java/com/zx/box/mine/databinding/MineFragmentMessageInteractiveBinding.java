/*
 * Abstract binding for mine_fragment_message_interactive that exposes a RecyclerView, the
 * SmartRefreshStateLayout srlPost and a bindable MyDynamicViewModel in mViewModel. Subclasses
 * supply setViewModel; getViewModel returns whatever was last stored. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and pass this layout
 * id to inflateInternal or bind. Both views are final and set once in the constructor.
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
import com.zx.box.mine.vm.MyDynamicViewModel;

public abstract class MineFragmentMessageInteractiveBinding extends ViewDataBinding {
  @Bindable
  public MyDynamicViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout srlPost;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views are
   * stored exactly as passed.
   */
  public MineFragmentMessageInteractiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout srlPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlPost = srlPost;
  }

  /**
   * The subclass decides how a new view model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable MyDynamicViewModel viewModel);

  @Nullable
  public MyDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root's layout parameters.
    return ViewDataBinding.<MineFragmentMessageInteractiveBinding>inflateInternal(inflater, R.layout.mine_fragment_message_interactive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached view tree.
    return ViewDataBinding.<MineFragmentMessageInteractiveBinding>inflateInternal(inflater, R.layout.mine_fragment_message_interactive, null, false, component);
  }

  public static MineFragmentMessageInteractiveBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMessageInteractiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_fragment_message_interactive.
    return (MineFragmentMessageInteractiveBinding)bind(component, view, R.layout.mine_fragment_message_interactive);
  }
}
