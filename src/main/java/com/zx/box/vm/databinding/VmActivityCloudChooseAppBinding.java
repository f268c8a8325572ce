/*
 * Holds typed references to the views of the cloud choose-app screen layout and one bindable
 * ChooseAppViewModel, and offers static factories that inflate that layout or bind an already
 * inflated view. Every factory ends in the AndroidX data binding base class, which builds the
 * concrete subclass for this layout and hands it each view found in the tree. The abstract
 * setViewModel is left to that subclass, which stores the model and schedules the UI update.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.banner.MBanner;
import com.zx.box.common.banner.MIndicator;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmActivityCloudChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final MBanner chooseAppBanner;

  @NonNull
  public final MIndicator chooseAppIndicator;

  @NonNull
  public final ConstraintLayout clAppListEmpty;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAppListEmpty;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the binding pass;
   * it is null until a model is set.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * Each view argument is kept in a final field so callers can reach views without lookups;
   * _localFieldCount tells the base class how many observable slots the subclass will watch.
   */
  public VmActivityCloudChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBanner chooseAppBanner, MIndicator chooseAppIndicator, ConstraintLayout clAppListEmpty,
      View line, TabLayout tabLayout, TitleBar tb, TextView tvAppListEmpty,
      CommonButtonView tvConfirm, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAppBanner = chooseAppBanner;
    this.chooseAppIndicator = chooseAppIndicator;
    this.clAppListEmpty = clAppListEmpty;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.tvAppListEmpty = tvAppListEmpty;
    this.tvConfirm = tvConfirm;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next frame rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, with no parent and no attach, so the caller
    // adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here or into the two-argument variant, passing this screen's
    // layout id so the base class creates the matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_activity_cloud_choose_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_activity_cloud_choose_app, null, false, component);
  }

  public static VmActivityCloudChooseAppBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere; the view must come from this same layout for the
    // returned binding to be valid.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this layout's type.
    return (VmActivityCloudChooseAppBinding)bind(component, view, R.layout.vm_activity_cloud_choose_app);
  }
}
