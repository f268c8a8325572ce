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
 * Binding of R.layout.dialog_jump_wechat: the prompt before switching to WeChat, with its two buttons.
 */
public abstract class DialogJumpWechatBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.CommonButtonView btnNegative;

    @NonNull
    public final com.zx.box.common.widget.CommonButtonView btnPositive;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogJumpWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.CommonButtonView btnNegative
        , com.zx.box.common.widget.CommonButtonView btnPositive
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogJumpWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogJumpWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogJumpWechatBinding>inflateInternal(inflater, R.layout.dialog_jump_wechat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogJumpWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogJumpWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogJumpWechatBinding>inflateInternal(inflater, R.layout.dialog_jump_wechat, null, false, component);
    }

    public static DialogJumpWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogJumpWechatBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogJumpWechatBinding) bind(component, view, R.layout.dialog_jump_wechat);
    }
}
