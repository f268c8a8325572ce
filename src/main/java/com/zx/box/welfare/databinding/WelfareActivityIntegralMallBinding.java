/*
 * Abstract data binding for the integral mall screen layout. It holds the views the layout gives
 * ids to (background image, tab strip, title bar, claim button, number text, tag, divider and
 * pager) plus the bound IntegralMallViewModel. Every static inflate and bind overload resolves to
 * the layout welfare_activity_integral_mall, and uses DataBindingUtil's default component when
 * none is passed. WelfareActivityIntegralMallBindingImpl supplies setData and the code that writes
 * model values into the views.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.IntegralMallViewModel;

public abstract class WelfareActivityIntegralMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView svBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextDrawable tvTag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Read by the subclass during executeBindings; assign it only through setData, which also marks
   * it dirty and schedules a rebind.
   */
  @Bindable
  public IntegralMallViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the subclass passes 2,
   * one per LiveData it watches.
   */
  public WelfareActivityIntegralMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView svBg, TabLayout tabLayout, TitleBar tb, CommonButtonView tvGet,
      AppCompatTextView tvNum, TextDrawable tvTag, View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svBg = svBg;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.tvGet = tvGet;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  public abstract void setData(@Nullable IntegralMallViewModel data);

  @Nullable
  public IntegralMallViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here; inflateInternal inflates the layout under root,
    // attaching only when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<WelfareActivityIntegralMallBinding>inflateInternal(inflater, R.layout.welfare_activity_integral_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareActivityIntegralMallBinding>inflateInternal(inflater, R.layout.welfare_activity_integral_mall, null, false, component);
  }

  public static WelfareActivityIntegralMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityIntegralMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this same layout.
    return (WelfareActivityIntegralMallBinding)bind(component, view, R.layout.welfare_activity_integral_mall);
  }
}
