/*
 * Declares typed references to the views of the new_cp_fragment layout and five bindable variables
 * whose setters are left abstract for NewCpFragmentBindingImpl to implement. Callers get an
 * instance through the static inflate or bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.new_cp_fragment, so the layout is fixed
 * here. After that, callers push state in through the setters, and the subclass decides when the
 * views are refreshed.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.sign.vm.SignInViewModel;

public abstract class NewCpFragmentBinding extends ViewDataBinding {
  /**
   * The ten view fields are assigned once in the constructor from the views the subclass located,
   * and they are final, so they never change afterwards.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final View ivBg1;

  @NonNull
  public final ImageView ivByPhone;

  @NonNull
  public final ImageView ivLayoutPhone;

  @NonNull
  public final View spaceView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public ObservableField<Boolean> mIsLogin;

  @Bindable
  public SignInViewModel mSignViewModel;

  @Bindable
  public ObservableField<String> mUserIcon;

  @Bindable
  public ObservableField<String> mUserName;

  @Bindable
  public CloudVMViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * NewCpFragmentBindingImpl passes 4, one for each field or LiveData it listens to.
   */
  public NewCpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, View ivBg1, ImageView ivByPhone, ImageView ivLayoutPhone,
      View spaceView, StatusView statusView, TabLayout tabLayout,
      LinearLayoutCompat tabLayoutContainer, TextView tvLogin, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg1 = ivBg1;
    this.ivByPhone = ivByPhone;
    this.ivLayoutPhone = ivLayoutPhone;
    this.spaceView = spaceView;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tvLogin = tvLogin;
    this.viewPager2 = viewPager2;
  }

  public abstract void setIsLogin(@Nullable ObservableField<Boolean> IsLogin);

  @Nullable
  public ObservableField<Boolean> getIsLogin() {
    return mIsLogin;
  }

  public abstract void setSignViewModel(@Nullable SignInViewModel SignViewModel);

  @Nullable
  public SignInViewModel getSignViewModel() {
    return mSignViewModel;
  }

  public abstract void setUserIcon(@Nullable ObservableField<String> UserIcon);

  @Nullable
  public ObservableField<String> getUserIcon() {
    return mUserIcon;
  }

  public abstract void setUserName(@Nullable ObservableField<String> UserName);

  @Nullable
  public ObservableField<String> getUserName() {
    return mUserName;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel ViewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root; use the three-argument overload when inflating into a container.
   */
  @NonNull
  public static NewCpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewCpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted here and passed through to inflateInternal with the fixed
    // layout id.
    return ViewDataBinding.<NewCpFragmentBinding>inflateInternal(inflater, R.layout.new_cp_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewCpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewCpFragmentBinding>inflateInternal(inflater, R.layout.new_cp_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from new_cp_fragment instead of inflating a new one.
   */
  public static NewCpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.new_cp_fragment being of this type.
    return (NewCpFragmentBinding)bind(component, view, R.layout.new_cp_fragment);
  }
}
