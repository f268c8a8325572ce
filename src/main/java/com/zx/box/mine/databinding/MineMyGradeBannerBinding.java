/*
 * Gives typed access to the grade banner's level icon, experience progress bar and two text views,
 * and holds the MyGradeViewModel the banner reads from. A concrete subclass stores the view model
 * through setViewModel and fills the views. All bind and inflate overloads end in the library's
 * bind or inflateInternal with the layout mine_my_grade_banner. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyGradeViewModel;

public abstract class MineMyGradeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ProgressBar progressExperience;

  @NonNull
  public final AppCompatTextView tvEx;

  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * Set by setViewModel in the subclass and read by getViewModel and the binding pass; a null
   * value leaves the banner at its default values.
   */
  @Bindable
  public MyGradeViewModel mViewModel;

  /**
   * The views arrive already located from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks, one for this banner.
   */
  public MineMyGradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, ProgressBar progressExperience, AppCompatTextView tvEx,
      AppCompatTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.progressExperience = progressExperience;
    this.tvEx = tvEx;
    this.tvLevel = tvLevel;
  }

  public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

  @Nullable
  public MyGradeViewModel getViewModel() {
    return mViewModel;
  }

  public static MineMyGradeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyGradeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from mine_my_grade_banner.
    return (MineMyGradeBannerBinding)bind(component, view, R.layout.mine_my_grade_banner);
  }

  @NonNull
  public static MineMyGradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyGradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyGradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineMyGradeBannerBinding)inflateInternal(inflater, R.layout.mine_my_grade_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineMyGradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view parentless, for the caller to
    // attach.
    return (MineMyGradeBannerBinding)inflateInternal(inflater, R.layout.mine_my_grade_banner, null, false, component);
  }
}
