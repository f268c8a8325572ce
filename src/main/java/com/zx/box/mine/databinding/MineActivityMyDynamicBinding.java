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
import com.zx.box.mine.vm.MyDynamicViewModel;

public abstract class MineActivityMyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout srlPost;

  @NonNull
  public final TitleBar tbNav;

  @Bindable
  protected MyDynamicViewModel mViewModel;

  protected MineActivityMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshStateLayout srlPost,
      TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlPost = srlPost;
    this.tbNav = tbNav;
  }

  public abstract void setViewModel(@Nullable MyDynamicViewModel viewModel);

  @Nullable
  public MyDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyDynamicBinding>inflateInternal(inflater, R.layout.mine_activity_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyDynamicBinding>inflateInternal(inflater, R.layout.mine_activity_my_dynamic, null, false, component);
  }

  public static MineActivityMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyDynamicBinding)bind(component, view, R.layout.mine_activity_my_dynamic);
  }
}
