/*
 * Holds typed references to the views of the mine_activity_setting_hang layout and one bindable
 * variable, a SettingHangViewModel. The static inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind for that layout, the component-free overloads using
 * DataBindingUtil's default component. A concrete subclass passes the found views to the
 * constructor and implements setData, which decides how a new view model triggers rebinding.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.SettingHangViewModel;

public abstract class MineActivitySettingHangBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ImageButton navIvBack;

  @NonNull
  public final TextView navTvTitle;

  @NonNull
  public final TextDrawable navTvType;

  @NonNull
  public final View navViewLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Its currentModel LiveData supplies the name that MineActivitySettingHangBindingImpl writes
   * into navTvType.
   */
  @Bindable
  public SettingHangViewModel mData;

  /**
   * Stores each view found in the inflated layout; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  public MineActivitySettingHangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNav, View indicatorLine, ImageButton navIvBack,
      TextView navTvTitle, TextDrawable navTvType, View navViewLine, TabLayout tabLayout,
      TextView tvHint, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNav = clNav;
    this.indicatorLine = indicatorLine;
    this.navIvBack = navIvBack;
    this.navTvTitle = navTvTitle;
    this.navTvType = navTvType;
    this.navViewLine = navViewLine;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
    this.vp = vp;
  }

  public abstract void setData(@Nullable SettingHangViewModel data);

  @Nullable
  public SettingHangViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so adapters supplied through it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_setting_hang and wraps it; the hierarchy joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<MineActivitySettingHangBinding>inflateInternal(inflater, R.layout.mine_activity_setting_hang, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<MineActivitySettingHangBinding>inflateInternal(inflater, R.layout.mine_activity_setting_hang, null, false, component);
  }

  public static MineActivitySettingHangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingHangBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for views inflated from
    // mine_activity_setting_hang.
    return (MineActivitySettingHangBinding)bind(component, view, R.layout.mine_activity_setting_hang);
  }
}
