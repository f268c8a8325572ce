/*
 * Exposes the views of new_main_activity_main as final fields. These cover a tip banner with its
 * text and image, a bottom navigation container with a nested binding, background views and a
 * ViewPager2. It also holds a bindable NewMainViewModel in mData, which a subclass sets through
 * setData and getData returns. Each static overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to one that takes one. Those pass the layout
 * id to inflateInternal or to the base bind and cast the result. The single-argument inflate has
 * no parent and does not attach the view.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.main.R;
import com.zx.box.main.vm.NewMainViewModel;

/**
 * The constructor assigns each view field exactly once from the views handed in for the inflated
 * layout, and none is reassigned afterwards. layoutBottomNav is itself a binding, so the views
 * inside the bottom navigation are reached through it rather than through fields here. mData is
 * public, so writing it directly bypasses whatever the subclass's setData does. getData simply
 * returns the field, giving null until data has been set.
 */
public abstract class NewMainActivityMainBinding extends ViewDataBinding {  @Bindable  public NewMainViewModel mData;  @NonNull  public final ConstraintLayout clTipsView;  @NonNull  public final NewMainLayoutBottomNavNewBinding layoutBottomNav;  @NonNull  public final LinearLayoutCompat llBottomNav;  @NonNull  public final ImageView tipKnow;  @NonNull  public final TextView tvTipText;  @NonNull  public final View vBg;  @NonNull  public final View vBgDivider;  @NonNull  public final ViewPager2 vpMain;  public NewMainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,      ConstraintLayout clTipsView, NewMainLayoutBottomNavNewBinding layoutBottomNav,      LinearLayoutCompat llBottomNav, ImageView tipKnow, TextView tvTipText, View vBg,      View vBgDivider, ViewPager2 vpMain) {    super(_bindingComponent, _root, _localFieldCount);    this.clTipsView = clTipsView;    this.layoutBottomNav = layoutBottomNav;    this.llBottomNav = llBottomNav;    this.tipKnow = tipKnow;    this.tvTipText = tvTipText;    this.vBg = vBg;    this.vBgDivider = vBgDivider;    this.vpMain = vpMain;  }  public abstract void setData(@Nullable NewMainViewModel data);  @NonNull  public static NewMainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable    ViewGroup root, boolean attachToRoot) {    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());  }  @NonNull  public static NewMainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {    return inflate(inflater, DataBindingUtil.getDefaultComponent());  }  @Deprecated  @NonNull  public static NewMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,      @Nullable Object component) {    return ViewDataBinding.<NewMainActivityMainBinding>inflateInternal(inflater, R.layout.new_main_activity_main, null, false, component);  }  @Deprecated  @NonNull  public static NewMainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable    ViewGroup root, boolean attachToRoot, @Nullable Object component) {    return ViewDataBinding.<NewMainActivityMainBinding>inflateInternal(inflater, R.layout.new_main_activity_main, root, attachToRoot, component);  }  public static NewMainActivityMainBinding bind(@NonNull View view) {    return bind(view, DataBindingUtil.getDefaultComponent());  }  @Deprecated  public static NewMainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {    return (NewMainActivityMainBinding)bind(component, view, R.layout.new_main_activity_main);  }  @Nullable  public NewMainViewModel getData() {    return mData;  }}
