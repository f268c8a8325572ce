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
 * Binding of R.layout.welfare_dialog_frame_info: the welfare pop-up picture and its close icon.
 */
public abstract class WelfareDialogFrameInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivFrame;

    public WelfareDialogFrameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivFrame = ivFrame;
    }

    @NonNull
    public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WelfareDialogFrameInfoBinding>inflateInternal(inflater, R.layout.welfare_dialog_frame_info, root, attachToRoot, component);
    }

    @NonNull
    public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WelfareDialogFrameInfoBinding>inflateInternal(inflater, R.layout.welfare_dialog_frame_info, null, false, component);
    }

    public static WelfareDialogFrameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareDialogFrameInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (WelfareDialogFrameInfoBinding) bind(component, view, R.layout.welfare_dialog_frame_info);
    }
}
