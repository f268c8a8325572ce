/*
 * Abstract binding for the mine_activity_box_vip screen. It holds the level images, progress bar,
 * tab layout, title bar, HTML tag text view, several plain views and a ViewPager2 as public final
 * fields. It also carries a bindable BoxVipViewModel that an implementation receives through
 * setViewModel. The static bind and inflate methods tie the class to the mine_activity_box_vip
 * layout and cast what the ViewDataBinding helpers return. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.BoxVipViewModel;

public abstract class MineActivityBoxVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final ProgressBar progressVip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final HtmlTagTextView titleLevel;

  /**
   * These five fields are typed only as View, so callers need a cast to reach any widget-specific
   * methods.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPanel;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final View vipIconPoint;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Null until setViewModel runs. getViewModel returns the last value set.
   */
  @Bindable
  public BoxVipViewModel mViewModel;

  /**
   * The view arguments map one to one onto the fields in declaration order. Swapping two of the
   * View-typed arguments would compile and assign the wrong views.
   */
  public MineActivityBoxVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevelBg, AppCompatImageView ivLevelIcon, ProgressBar progressVip,
      TabLayout tabLayout, TitleBar titleBar, HtmlTagTextView titleLevel, View viewBg,
      View viewLine, View viewPanel, View viewPoint, View vipIconPoint, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelBg = ivLevelBg;
    this.ivLevelIcon = ivLevelIcon;
    this.progressVip = progressVip;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleLevel = titleLevel;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewPanel = viewPanel;
    this.viewPoint = viewPoint;
    this.vipIconPoint = vipIconPoint;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable BoxVipViewModel viewModel);

  @Nullable
  public BoxVipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Behaves like the two-argument bind with the default component. The view must be the root of
   * mine_activity_box_vip, or the cast fails.
   */
  public static MineActivityBoxVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBoxVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityBoxVipBinding)bind(component, view, R.layout.mine_activity_box_vip);
  }

  @NonNull
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityBoxVipBinding)inflateInternal(inflater, R.layout.mine_activity_box_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so root layout parameters are not applied and the caller must attach
    // the view itself.
    return (MineActivityBoxVipBinding)inflateInternal(inflater, R.layout.mine_activity_box_vip, null, false, component);
  }
}
