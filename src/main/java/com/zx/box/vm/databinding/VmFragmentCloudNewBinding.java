/*
 * Exposes the views of the vm_fragment_cloud_new layout and its single CloudVMViewModel variable
 * through the data binding library's ViewDataBinding. The static inflate methods create the view
 * tree, and bind attaches to one already inflated from that layout. Both use the library's default
 * component unless one is passed in. Three members hold binding objects of their own rather than
 * plain views, so a caller reaches the views of those sections through the nested binding. The
 * constructor assigns all references once, and a concrete subclass supplies setViewModel.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.common.widget.MarqueeHtmlTagTextView;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public abstract class VmFragmentCloudNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout buyContainer;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * Typed as a binding rather than a view, this field gives access to a nested layout's own view
   * fields and variables; the same holds for layoutAdd and layoutExperience.
   */
  @NonNull
  public final LayoutCpGridViewFootBinding gridLayoutFoot;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClAddTop;

  @NonNull
  public final RoundImageView ivLastExperienceImg;

  @NonNull
  public final VmCloudLayoutAddNewBinding layoutAdd;

  @NonNull
  public final VmCloudLayoutExperienceNewBinding layoutExperience;

  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextDrawable tvRefresh;

  @NonNull
  public final TextDrawable tvRenew;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final MarqueeHtmlTagTextView viewDynamicNotice;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager2 vpDevice;

  /**
   * Null until setViewModel runs or the public field is written; getViewModel returns whatever the
   * field holds at that moment.
   */
  @Bindable
  public CloudVMViewModel mViewModel;

  /**
   * After the three base-class arguments, the parameters list the views and nested bindings in
   * field order, and each is stored as passed.
   */
  public VmFragmentCloudNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout buyContainer, ConstraintLayout clAdd,
      LayoutCpGridViewFootBinding gridLayoutFoot, RecyclerView gridRecyclerView, ImageView ivAd,
      ImageView ivClAddTop, RoundImageView ivLastExperienceImg, VmCloudLayoutAddNewBinding layoutAdd,
      VmCloudLayoutExperienceNewBinding layoutExperience, NestedScrollableHost nsh,
      NestedScrollView scrollView, TextDrawable tvRefresh, TextDrawable tvRenew, View viewBottom,
      MarqueeHtmlTagTextView viewDynamicNotice, View viewSpace, ViewPager2 vpDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyContainer = buyContainer;
    this.clAdd = clAdd;
    this.gridLayoutFoot = gridLayoutFoot;
    this.gridRecyclerView = gridRecyclerView;
    this.ivAd = ivAd;
    this.ivClAddTop = ivClAddTop;
    this.ivLastExperienceImg = ivLastExperienceImg;
    this.layoutAdd = layoutAdd;
    this.layoutExperience = layoutExperience;
    this.nsh = nsh;
    this.scrollView = scrollView;
    this.tvRefresh = tvRefresh;
    this.tvRenew = tvRenew;
    this.viewBottom = viewBottom;
    this.viewDynamicNotice = viewDynamicNotice;
    this.viewSpace = viewSpace;
    this.vpDevice = vpDevice;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through to the inflater path; with attachToRoot false,
   * the new root view comes back unattached and the caller must add it.
   */
  @Deprecated
  @NonNull
  public static VmFragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudNewBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_new, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static VmFragmentCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudNewBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_new, null, false, component);
  }

  public static VmFragmentCloudNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for vm_fragment_cloud_new, the layout this type describes.
   */
  @Deprecated
  public static VmFragmentCloudNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentCloudNewBinding)bind(component, view, R.layout.vm_fragment_cloud_new);
  }
}
