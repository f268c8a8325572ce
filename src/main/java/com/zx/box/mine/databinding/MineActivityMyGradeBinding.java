/*
 * Declares the typed view holder for mine_activity_my_grade. It exposes the background shape, the
 * title bar and the tabbed pager, plus banner, a nested binding for the included banner layout,
 * and keeps the bound MyGradeViewModel in mViewModel. The static inflate and bind methods resolve
 * to ViewDataBinding with that layout id, and a subclass does the view lookup and the binding.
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

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.ViewPagerWithTabLayout;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyGradeViewModel;

public abstract class MineActivityMyGradeBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own root and fields belong to the included banner layout.
   */
  @NonNull
  public final MineMyGradeBannerBinding banner;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPagerWithTabLayout viewPager;

  /**
   * The model last passed to setViewModel; null until set.
   */
  @Bindable
  public MyGradeViewModel mViewModel;

  /**
   * The views and the nested banner binding arrive already resolved by the subclass.
   */
  public MineActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineMyGradeBannerBinding banner, ShapeView svBg, TitleBar titleBar,
      ViewPagerWithTabLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.svBg = svBg;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, and any rebinding is up to them.
   */
  public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

  @Nullable
  public MyGradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in a call like this one, with the mine_activity_my_grade layout id.
    return ViewDataBinding.<MineActivityMyGradeBinding>inflateInternal(inflater, R.layout.mine_activity_my_grade, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGradeBinding>inflateInternal(inflater, R.layout.mine_activity_my_grade, null, false, component);
  }

  public static MineActivityMyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyGradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of that layout.
    return (MineActivityMyGradeBinding)bind(component, view, R.layout.mine_activity_my_grade);
  }
}
