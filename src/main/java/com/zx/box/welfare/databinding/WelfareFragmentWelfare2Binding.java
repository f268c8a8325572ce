/*
 * Declares the binding type for the welfare2 fragment layout. It holds final, typed references to
 * 25 members of that layout: 24 views and changeGameTip, which is itself a binding for an included
 * WelfareLayoutPopChangeGameTipBinding layout. The static inflate and bind helpers resolve
 * welfare_fragment_welfare2, using DataBindingUtil's default component unless one is passed. The
 * bindable WelfareViewModel2 is kept in mViewModel, read through getViewModel and set through the
 * abstract setViewModel.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.WelfareViewModel2;

public abstract class WelfareFragmentWelfare2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar2;

  @NonNull
  public final TextView boxContent;

  /**
   * Typed as the common HtmlTagCheckedTextView rather than TextView, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final HtmlTagCheckedTextView boxProgressTip;

  /**
   * A binding object rather than a view: the included layout's views and variables are reached
   * through it. It is supplied by the subclass alongside the plain views.
   */
  @NonNull
  public final WelfareLayoutPopChangeGameTipBinding changeGameTip;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View endPoint;

  @NonNull
  public final View endPoint1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivECode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * The same SmartRefreshStateLayout type the mall bindings drive through
   * SmartRefreshBindingAdapter, here exposed only as a view reference.
   */
  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final LinearLayout rlSelectGame;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvECode;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View view0;

  @NonNull
  public final ImageView welfareBg;

  @NonNull
  public final View welfareBg1;

  /**
   * Holds the current view model. It stays null until setViewModel is called, so getViewModel can
   * return null.
   */
  @Bindable
  public WelfareViewModel2 mViewModel;

  /**
   * Each reference is assigned exactly once here and never changes afterwards. Arguments are
   * positional, so their order must match the field list the subclass passes in.
   */
  public WelfareFragmentWelfare2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bar2, TextView boxContent,
      HtmlTagCheckedTextView boxProgressTip, WelfareLayoutPopChangeGameTipBinding changeGameTip,
      ConstraintLayout clHeader, LinearLayout emptyView, View endPoint, View endPoint1,
      ImageView img1, ImageView ivBox, ImageView ivECode, ImageView ivLoading, ImageView ivWelfare,
      RelativeLayout progressView, SmartRefreshStateLayout refreshLayout,
      LinearLayout rlSelectGame, RecyclerView rvWelfare, NestedScrollView scrollable,
      ConstraintLayout toolbar, TextView tvECode, TextView tvGameName, View vPoint, View view0,
      ImageView welfareBg, View welfareBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar2 = bar2;
    this.boxContent = boxContent;
    this.boxProgressTip = boxProgressTip;
    this.changeGameTip = changeGameTip;
    this.clHeader = clHeader;
    this.emptyView = emptyView;
    this.endPoint = endPoint;
    this.endPoint1 = endPoint1;
    this.img1 = img1;
    this.ivBox = ivBox;
    this.ivECode = ivECode;
    this.ivLoading = ivLoading;
    this.ivWelfare = ivWelfare;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.rlSelectGame = rlSelectGame;
    this.rvWelfare = rvWelfare;
    this.scrollable = scrollable;
    this.toolbar = toolbar;
    this.tvECode = tvECode;
    this.tvGameName = tvGameName;
    this.vPoint = vPoint;
    this.view0 = view0;
    this.welfareBg = welfareBg;
    this.welfareBg1 = welfareBg1;
  }

  @NonNull
  public static WelfareFragmentWelfare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareFragmentWelfare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentWelfare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root. The cast-free generic call
    // returns the binding the data binding library creates for this layout.
    return ViewDataBinding.<WelfareFragmentWelfare2Binding>inflateInternal(inflater, R.layout.welfare_fragment_welfare2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentWelfare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareFragmentWelfare2Binding>inflateInternal(inflater, R.layout.welfare_fragment_welfare2, null, false, component);
  }

  public static WelfareFragmentWelfare2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentWelfare2Binding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareFragmentWelfare2Binding)bind(component, view, R.layout.welfare_fragment_welfare2);
  }

  /**
   * Declared abstract so the concrete binding decides how a new view model is stored and applied
   * to the views.
   */
  public abstract void setViewModel(@Nullable WelfareViewModel2 viewModel);

  @Nullable
  public WelfareViewModel2 getViewModel() {
    return mViewModel;
  }
}
