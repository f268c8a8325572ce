package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

/**
 * Binding of R.layout.activity_web_view: the title bar, the X5 WebView and the container a system WebView is added to.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutWebView;

    @NonNull
    public final com.zx.box.common.widget.TitleBar tbNav;

    @NonNull
    public final com.tencent.smtt.sdk.WebView x5WebView;

    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutWebView
        , com.zx.box.common.widget.TitleBar tbNav
        , com.tencent.smtt.sdk.WebView x5WebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWebView = layoutWebView;
        this.tbNav = tbNav;
        this.x5WebView = x5WebView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebViewBinding) bind(component, view, R.layout.activity_web_view);
    }
}
