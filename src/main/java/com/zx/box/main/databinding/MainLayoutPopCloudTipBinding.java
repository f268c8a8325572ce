/*
 * Connects the layout main_layout_pop_cloud_tip to a ViewDataBinding type. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a matching overload that takes one. Those overloads pass the layout id to
 * inflateInternal or to the base bind, and cast the result to this type. The single-argument
 * inflate passes a null parent and false for attachToRoot, so the new view is not attached to any
 * parent.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.R;

/**
 * The constructor only forwards the local field count to ViewDataBinding. The layout id appears in
 * both inflateInternal calls and in the bind call, so a renamed layout must be changed in all
 * three.
 */
public abstract class MainLayoutPopCloudTipBinding extends ViewDataBinding {  public MainLayoutPopCloudTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {    super(_bindingComponent, _root, _localFieldCount);  }  @NonNull  public static MainLayoutPopCloudTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());  }  @NonNull  public static MainLayoutPopCloudTipBinding inflate(@NonNull LayoutInflater inflater) {    return inflate(inflater, DataBindingUtil.getDefaultComponent());  }  @Deprecated  @NonNull  public static MainLayoutPopCloudTipBinding inflate(@NonNull LayoutInflater inflater,      @Nullable Object component) {    return ViewDataBinding.<MainLayoutPopCloudTipBinding>inflateInternal(inflater, R.layout.main_layout_pop_cloud_tip, null, false, component);  }  @Deprecated  @NonNull  public static MainLayoutPopCloudTipBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {    return ViewDataBinding.<MainLayoutPopCloudTipBinding>inflateInternal(inflater, R.layout.main_layout_pop_cloud_tip, root, attachToRoot, component);  }  public static MainLayoutPopCloudTipBinding bind(@NonNull View view) {    return bind(view, DataBindingUtil.getDefaultComponent());  }  @Deprecated  public static MainLayoutPopCloudTipBinding bind(@NonNull View view, @Nullable Object component) {    return (MainLayoutPopCloudTipBinding)bind(component, view, R.layout.main_layout_pop_cloud_tip);  }}
