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
 * Binding of R.layout.dialog_confirm (portrait and land): title, scrollable content, tip, the extra-view container and the two buttons.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.CommonButtonView btnNegative;

    @NonNull
    public final com.zx.box.common.widget.CommonButtonView btnPositive;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

    @NonNull
    public final com.zx.box.common.widget.MaxNestedScrollView nsContent;

    @NonNull
    public final com.zx.box.common.htmltag.HtmlTagTextView tvContent;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.CommonButtonView btnNegative
        , com.zx.box.common.widget.CommonButtonView btnPositive
        , androidx.constraintlayout.widget.ConstraintLayout clExpand
        , com.zx.box.common.widget.MaxNestedScrollView nsContent
        , com.zx.box.common.htmltag.HtmlTagTextView tvContent
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clExpand = clExpand;
        this.nsContent = nsContent;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogConfirmBinding) bind(component, view, R.layout.dialog_confirm);
    }
}
