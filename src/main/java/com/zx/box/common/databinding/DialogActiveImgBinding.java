/*
 * Holds the two views of the dialog_active_img layout, ivActive, a RoundedImageView, and ivClose,
 * an ImageView, and provides static bind and inflate entry points typed to this class. The
 * shortcut overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass R.layout.dialog_active_img to the ViewDataBinding helpers and cast the
 * result to this type.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;

public abstract class DialogActiveImgBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivActive;
    @NonNull
    public final ImageView ivClose;

    /**
     * The concrete binding must pass ivActive before ivClose, matching this parameter order.
     */
    public DialogActiveImgBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivActive, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActive = ivActive;
        this.ivClose = ivClose;
    }

    public static DialogActiveImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActiveImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated from dialog_active_img; the cast assumes the binding created
        // for that layout id is this type.
        return (DialogActiveImgBinding)bind(component, view, R.layout.dialog_active_img);
    }

    @NonNull
    public static DialogActiveImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActiveImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogActiveImgBinding)inflateInternal(inflater, R.layout.dialog_active_img, root, attachToRoot, component);
    }

    @NonNull
    public static DialogActiveImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActiveImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogActiveImgBinding)inflateInternal(inflater, R.layout.dialog_active_img, null, false, component);
    }
}
