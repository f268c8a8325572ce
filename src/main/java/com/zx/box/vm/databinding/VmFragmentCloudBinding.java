/*
 * Gives typed access to the views of the vm_fragment_cloud layout and to its two bindable
 * variables: a CloudVMViewModel and an ObservableBoolean for renew tips. The static inflate
 * overloads build a fresh view tree from R.layout.vm_fragment_cloud, and the bind overloads wrap a
 * root that already exists. Every path resolves to the base class with the default or a supplied
 * component. The view fields are final and set once in the constructor. The variable setters are
 * abstract, so a subclass decides how a new value reaches the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.common.widget.MarqueeHtmlTagTextView;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

@SuppressWarnings("unused")
public abstract class VmFragmentCloudBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCloudDeviceGroup;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final FrameLayout flGroupBar;

  /**
   * Holds a nested binding object for an included layout rather than a view, so the footer's own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutCpGridViewFootBinding gridLayoutFoot;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBuyOneMore;

  @NonNull
  public final ImageView ivClAddTop;

  @NonNull
  public final ImageView ivGroupBarArrow;

  @NonNull
  public final RoundImageView ivLastExperienceImg;

  /**
   * Also a nested binding, for the add section, and likewise reached through its own fields.
   */
  @NonNull
  public final VmCloudLayoutAddNewBinding layoutAdd;

  /**
   * A nested binding for the experience section.
   */
  @NonNull
  public final VmCloudLayoutExperienceNewBinding layoutExperience;

  @NonNull
  public final View leftClickArea;

  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final View rightClickArea;

  @NonNull
  public final RecyclerView rvCloudDeviceGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvGroupName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final MarqueeHtmlTagTextView viewDynamicNotice;

  @NonNull
  public final View viewOutsideClickCatcher;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager2 vpDevice;

  /**
   * The field has no initializer here, so it starts as null and the getter returns null until a
   * value is stored.
   */
  @Bindable
  public ObservableBoolean mIsShowRenewTips;

  /**
   * Read directly by getViewModel; null until a view model has been stored, so callers must check
   * before use.
   */
  @Bindable
  public CloudVMViewModel mViewModel;

  public VmFragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCloudDeviceGroup, ConstraintLayout clAdd, FrameLayout flGroupBar,
      LayoutCpGridViewFootBinding gridLayoutFoot, RecyclerView gridRecyclerView, ImageView ivAd,
      ImageView ivBuyOneMore, ImageView ivClAddTop, ImageView ivGroupBarArrow,
      RoundImageView ivLastExperienceImg, VmCloudLayoutAddNewBinding layoutAdd,
      VmCloudLayoutExperienceNewBinding layoutExperience, View leftClickArea,
      NestedScrollableHost nsh, View rightClickArea, RecyclerView rvCloudDeviceGroup,
      NestedScrollView scrollView, ShapeTextView tvGroupName, View viewBottom,
      MarqueeHtmlTagTextView viewDynamicNotice, View viewOutsideClickCatcher, View viewSpace,
      ViewPager2 vpDevice) {
    // _localFieldCount tells the base class how many observable slots to keep for change
    // listeners, so it must be passed before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCloudDeviceGroup = cardCloudDeviceGroup;
    this.clAdd = clAdd;
    this.flGroupBar = flGroupBar;
    this.gridLayoutFoot = gridLayoutFoot;
    this.gridRecyclerView = gridRecyclerView;
    this.ivAd = ivAd;
    this.ivBuyOneMore = ivBuyOneMore;
    this.ivClAddTop = ivClAddTop;
    this.ivGroupBarArrow = ivGroupBarArrow;
    this.ivLastExperienceImg = ivLastExperienceImg;
    this.layoutAdd = layoutAdd;
    this.layoutExperience = layoutExperience;
    this.leftClickArea = leftClickArea;
    this.nsh = nsh;
    this.rightClickArea = rightClickArea;
    this.rvCloudDeviceGroup = rvCloudDeviceGroup;
    this.scrollView = scrollView;
    this.tvGroupName = tvGroupName;
    this.viewBottom = viewBottom;
    this.viewDynamicNotice = viewDynamicNotice;
    this.viewOutsideClickCatcher = viewOutsideClickCatcher;
    this.viewSpace = viewSpace;
    this.vpDevice = vpDevice;
  }

  /**
   * The parameter is an ObservableBoolean rather than a plain boolean, so later toggles of its
   * value can be observed without calling this setter again.
   */
  public abstract void setIsShowRenewTips(@Nullable ObservableBoolean isShowRenewTips);

  @Nullable
  public ObservableBoolean getIsShowRenewTips() {
    return mIsShowRenewTips;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a container with attachToRoot false resolves
    // layout params against the parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the parentless overload but with a
    // caller-chosen component.
    return ViewDataBinding.<VmFragmentCloudBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here, keyed by the single layout id
    // R.layout.vm_fragment_cloud.
    return ViewDataBinding.<VmFragmentCloudBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud, root, attachToRoot, component);
  }

  public static VmFragmentCloudBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which should be the root of vm_fragment_cloud, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns a general ViewDataBinding; it is keyed by
    // this layout id.
    return (VmFragmentCloudBinding)bind(component, view, R.layout.vm_fragment_cloud);
  }
}
