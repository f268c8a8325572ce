/*
 * Wraps the cp_fragment layout as a binding with typed references to its views and four bindable
 * model slots. Every static entry point ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.cp_fragment. The overloads without a component pass DataBindingUtil's default
 * component. The constructor stores the views it is handed, the getters read the m-prefixed
 * fields, and the setters are abstract, so a concrete subclass supplies them.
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
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel;
import com.zx.box.vm.sign.vm.SignInViewModel;

/**
 * Abstract because the four model setters have no body here, so only a subclass that implements
 * them can be instantiated.
 */
public abstract class CpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final View ivBg1;

  @NonNull
  public final ImageView ivCloudBuy;

  @NonNull
  public final ImageView ivCloudFaq;

  @NonNull
  public final ImageView ivCloudList;

  @NonNull
  public final ImageView ivCloudSignIn;

  @NonNull
  public final ImageView ivCloudSignInTop;

  @NonNull
  public final ImageView ivFreeAd;

  @NonNull
  public final ImageView ivGroupEnter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View tab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public CpCommonConfigViewModel mCpCommonConfigViewModel;

  @Bindable
  public SignInViewModel mSignViewModel;

  @Bindable
  public ObservableField<String> mUserIcon;

  @Bindable
  public CloudVMViewModel mViewModel;

  public CpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, View ivBg1, ImageView ivCloudBuy, ImageView ivCloudFaq,
      ImageView ivCloudList, ImageView ivCloudSignIn, ImageView ivCloudSignInTop,
      ImageView ivFreeAd, ImageView ivGroupEnter, StatusView statusView, View tab,
      TabLayout tabLayout, LinearLayoutCompat tabLayoutContainer, View top, TextView tvLogin,
      ViewPager2 viewPager2) {
    // Java requires the superclass call first, so the binding component, root view and local field
    // count reach ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg1 = ivBg1;
    this.ivCloudBuy = ivCloudBuy;
    this.ivCloudFaq = ivCloudFaq;
    this.ivCloudList = ivCloudList;
    this.ivCloudSignIn = ivCloudSignIn;
    this.ivCloudSignInTop = ivCloudSignInTop;
    this.ivFreeAd = ivFreeAd;
    this.ivGroupEnter = ivGroupEnter;
    this.statusView = statusView;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.top = top;
    this.tvLogin = tvLogin;
    this.viewPager2 = viewPager2;
  }

  /**
   * Each setter is abstract, so how a new model is stored and pushed to the views is defined only
   * in the subclass.
   */
  public abstract void setCpCommonConfigViewModel(
      @Nullable CpCommonConfigViewModel cpCommonConfigViewModel);

  @Nullable
  public CpCommonConfigViewModel getCpCommonConfigViewModel() {
    return mCpCommonConfigViewModel;
  }

  public abstract void setSignViewModel(@Nullable SignInViewModel signViewModel);

  @Nullable
  public SignInViewModel getSignViewModel() {
    return mSignViewModel;
  }

  public abstract void setUserIcon(@Nullable ObservableField<String> userIcon);

  @Nullable
  public ObservableField<String> getUserIcon() {
    return mUserIcon;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload, with the default binding component filled in.
   */
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cp_fragment into root, adding it to root only when attachToRoot is true, and
    // returns the binding for the inflated tree.
    return ViewDataBinding.<CpFragmentBinding>inflateInternal(inflater, R.layout.cp_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<CpFragmentBinding>inflateInternal(inflater, R.layout.cp_fragment, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static CpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type for
    // the cp_fragment layout.
    return (CpFragmentBinding)bind(component, view, R.layout.cp_fragment);
  }
}
