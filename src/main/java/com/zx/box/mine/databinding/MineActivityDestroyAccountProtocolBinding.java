/*
 * Abstract data-binding class for the destroy-account protocol layout. It exposes the title bar,
 * agree button, title text and WebView, and holds the DestroyAccountProtocolViewModel variable.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass this layout's id to inflateInternal or to
 * ViewDataBinding.bind. The concrete subclass implements setData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.DestroyAccountProtocolViewModel;

public abstract class MineActivityDestroyAccountProtocolBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;
  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvAgree;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProtocolTitle;
  @NonNull
  public final android.webkit.WebView webView;
  @Bindable
  public DestroyAccountProtocolViewModel mData;
  public MineActivityDestroyAccountProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zx.box.common.widget.TitleBar tbNav,
      com.zx.box.common.widget.CommonButtonView tvAgree,
      androidx.appcompat.widget.AppCompatTextView tvProtocolTitle, android.webkit.WebView webView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvAgree = tvAgree;
    this.tvProtocolTitle = tvProtocolTitle;
    this.webView = webView;
  }
  public abstract void setData(@Nullable DestroyAccountProtocolViewModel data);
  @Nullable
  public DestroyAccountProtocolViewModel getData() {
    return mData;
  }
  @NonNull
  public static MineActivityDestroyAccountProtocolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MineActivityDestroyAccountProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only provides layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountProtocolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountProtocolBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_protocol, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountProtocolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<MineActivityDestroyAccountProtocolBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_protocol, null, false, component);
  }
  public static MineActivityDestroyAccountProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MineActivityDestroyAccountProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of mine_activity_destroy_account_protocol for the cast to hold.
    return (MineActivityDestroyAccountProtocolBinding)bind(component, view, R.layout.mine_activity_destroy_account_protocol);
  }
}
