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
 * Binding of R.layout.dialog_confirm_linear: the confirm dialog with a line between the buttons.
 */
public abstract class DialogConfirmLinearBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnLineH;

    @NonNull
    public final android.view.View btnLineV;

    @NonNull
    public final com.zx.box.common.widget.shape.ShapeTextView btnNegative;

    @NonNull
    public final com.zx.box.common.widget.shape.ShapeTextView btnPositive;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

    @NonNull
    public final com.zx.box.common.widget.MaxNestedScrollView nsContent;

    @NonNull
    public final com.zx.box.common.htmltag.HtmlTagTextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView viewBg;

    public DialogConfirmLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnLineH
        , android.view.View btnLineV
        , com.zx.box.common.widget.shape.ShapeTextView btnNegative
        , com.zx.box.common.widget.shape.ShapeTextView btnPositive
        , androidx.constraintlayout.widget.ConstraintLayout clExpand
        , com.zx.box.common.widget.MaxNestedScrollView nsContent
        , com.zx.box.common.htmltag.HtmlTagTextView tvContent
        , android.widget.TextView tvTitle
        , com.zx.box.common.widget.shape.ShapeView viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLineH = btnLineH;
        this.btnLineV = btnLineV;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clExpand = clExpand;
        this.nsContent = nsContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmLinearBinding>inflateInternal(inflater, R.layout.dialog_confirm_linear, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmLinearBinding>inflateInternal(inflater, R.layout.dialog_confirm_linear, null, false, component);
    }

    public static DialogConfirmLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmLinearBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogConfirmLinearBinding) bind(component, view, R.layout.dialog_confirm_linear);
    }
}
