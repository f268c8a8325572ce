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
 * Binding of R.layout.activity_pay_webview: the system WebView the payment page loads in.
 */
public abstract class ActivityPayWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webview;

    public ActivityPayWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayWebviewBinding>inflateInternal(inflater, R.layout.activity_pay_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayWebviewBinding>inflateInternal(inflater, R.layout.activity_pay_webview, null, false, component);
    }

    public static ActivityPayWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayWebviewBinding) bind(component, view, R.layout.activity_pay_webview);
    }
}
