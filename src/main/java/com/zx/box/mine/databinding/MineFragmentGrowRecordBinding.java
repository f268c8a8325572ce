/*
 * Declares the typed holder for the grow record layout, which exposes a RecyclerView and a
 * SmartRefreshStateLayout and carries a MyGradeViewModel in mViewModel. Instances come from the
 * inflate overloads over R.layout.mine_fragment_grow_record, or from bind on a view already
 * inflated from that layout. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the view updates belong to
 * the concrete subclass.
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
import com.zx.box.mine.vm.MyGradeViewModel;

public abstract class MineFragmentGrowRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  /**
   * Changed only through setViewModel, and getViewModel returns it as is, so it is null before the
   * first call.
   */
  @Bindable
  public MyGradeViewModel mViewModel;

  public MineFragmentGrowRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

  @Nullable
  public MyGradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so both paths inflate the same layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<MineFragmentGrowRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_grow_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<MineFragmentGrowRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_grow_record, null, false, component);
  }

  public static MineFragmentGrowRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentGrowRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentGrowRecordBinding)bind(component, view, R.layout.mine_fragment_grow_record);
  }
}
