/*
 * Declares the typed view holder for the mine_activity_my_frame layout. Public final fields expose
 * the avatar, background, frame, tab bar, title bar, divider, current-frame label and pager views,
 * and mData holds the bound MyFrameViewModel. Every static inflate and bind method resolves to
 * ViewDataBinding with the same layout id, while a concrete subclass does the view lookup and the
 * actual binding. Callers create an instance with inflate or bind, then pass it a view model
 * through setData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyFrameViewModel;

public abstract class MineActivityMyFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final View titleViewLine;

  @NonNull
  public final AppCompatTextView tvCurrentFrame;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the model last passed to setData. The subclass writes it and getData reads it back; it
   * is null until set.
   */
  @Bindable
  public MyFrameViewModel mData;

  /**
   * Takes views the subclass has already looked up. _localFieldCount tells the base class how many
   * observable slots to reserve for change tracking.
   */
  public MineActivityMyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AppCompatImageView ivBg, ImageView ivFrame, TabLayout tabLayout,
      TitleBar tb, View titleViewLine, AppCompatTextView tvCurrentFrame, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivFrame = ivFrame;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.titleViewLine = titleViewLine;
    this.tvCurrentFrame = tvCurrentFrame;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model in mData and schedule a rebind. A null model is allowed and
   * clears the bound values on the next pass.
   */
  public abstract void setData(@Nullable MyFrameViewModel data);

  @Nullable
  public MyFrameViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_my_frame under root. When attachToRoot is true, the result is added
    // to root, as with LayoutInflater.
    return ViewDataBinding.<MineActivityMyFrameBinding>inflateInternal(inflater, R.layout.mine_activity_my_frame, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<MineActivityMyFrameBinding>inflateInternal(inflater, R.layout.mine_activity_my_frame, null, false, component);
  }

  public static MineActivityMyFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a mine_activity_my_frame inflation, because the cast relies on
    // that layout id.
    return (MineActivityMyFrameBinding)bind(component, view, R.layout.mine_activity_my_frame);
  }
}
