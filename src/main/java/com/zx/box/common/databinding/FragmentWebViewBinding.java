/*
 * Gives typed access to the views of the fragment_web_view layout: a web view container, a WebView
 * from com.tencent.smtt.sdk, a title bar, and a service-contact area with its button. It declares
 * no bindable variables, so it only locates views. The inflate and bind overloads all hand the
 * fragment_web_view layout id to ViewDataBinding, using the DataBindingUtil default component when
 * none is supplied.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWebView;

  @NonNull
  public final LinearLayout llServiceContact;

  @NonNull
  public final RelativeLayout rlServiceContact;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvServiceContact;

  /**
   * The type is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code using this field
   * works through that SDK's API.
   */
  @NonNull
  public final WebView x5WebView;

  /**
   * Stores views located by a concrete subclass. Each field is final and set only here.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutWebView, LinearLayout llServiceContact, RelativeLayout rlServiceContact,
      TitleBar tbNav, CommonButtonView tvServiceContact, WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWebView = layoutWebView;
    this.llServiceContact = llServiceContact;
    this.rlServiceContact = rlServiceContact;
    this.tbNav = tbNav;
    this.tvServiceContact = tvServiceContact;
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with an explicit component. The single-argument overload delegates here
    // with the default component.
    return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_web_view instead of creating new
   * views.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
  }
}
