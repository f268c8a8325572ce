package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

/**
 * Binding of R.layout.dialog_share_img: the poster (image and QR code), the close icon and the share button.
 */
public abstract class DialogShareImgBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.CommonButtonView btnPositive;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImg;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final com.zx.box.common.widget.roundedimageview.RoundedImageView tvImg;

    @NonNull
    public final android.widget.ImageView tvImgQr;

    @Bindable
    public java.lang.String mUrl;

    @Bindable
    public java.lang.String mQrUrl;

    public DialogShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.CommonButtonView btnPositive
        , androidx.constraintlayout.widget.ConstraintLayout clImg
        , android.widget.ImageView ivClose
        , com.zx.box.common.widget.roundedimageview.RoundedImageView tvImg
        , android.widget.ImageView tvImgQr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.clImg = clImg;
        this.ivClose = ivClose;
        this.tvImg = tvImg;
        this.tvImgQr = tvImgQr;
    }

    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    public abstract void setQrUrl(@Nullable java.lang.String qrUrl);

    @Nullable
    public java.lang.String getQrUrl() {
        return mQrUrl;
    }

    @NonNull
    public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, null, false, component);
    }

    public static DialogShareImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShareImgBinding) bind(component, view, R.layout.dialog_share_img);
    }
}
