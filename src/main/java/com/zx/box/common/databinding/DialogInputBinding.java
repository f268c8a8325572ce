/*
 * Declares the binding base for the dialog_input layout. It holds final references to seven views
 * and the bindable InputBuildDialog.Builder. Its static inflate and bind overloads all pass
 * R.layout.dialog_input to ViewDataBinding.inflateInternal or bind, which return the concrete
 * subclass. That subclass supplies setData and the view updates.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class DialogInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnNegative;
    @NonNull
    public final CommonButtonView btnPositive;
    @NonNull
    public final ConstraintLayout clExpand;
    @NonNull
    public final AppCompatEditText et;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ShapeLinearLayout slText;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by the concrete binding while rebinding; it changes only through setData, and getData
     * returns it, or null before any set.
     */
    @Bindable
    public com.zx.box.common.widget.dialog.InputBuildDialog.Builder mData;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the view
     * arguments come already looked up from the inflated layout.
     */
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnNegative, CommonButtonView btnPositive, ConstraintLayout clExpand,
            AppCompatEditText et, ImageView ivClose, ShapeLinearLayout slText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clExpand = clExpand;
        this.et = et;
        this.ivClose = ivClose;
        this.slText = slText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, null, false,
                component);
    }

    public static DialogInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated dialog_input layout.
        return (DialogInputBinding) bind(component, view, R.layout.dialog_input);
    }

    public abstract void setData(
            @Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder data);

    @Nullable
    public com.zx.box.common.widget.dialog.InputBuildDialog.Builder getData() {
        return mData;
    }
}
