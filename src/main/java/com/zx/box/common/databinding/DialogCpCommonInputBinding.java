/*
 * Abstract binding for the dialog_cp_common_input layout. It exposes seven of the layout's views
 * as final fields and holds the InputBuildDialog.Builder variable, and subclasses implement
 * setData to push that variable into the views. Every static factory passes
 * R.layout.dialog_cp_common_input to ViewDataBinding, either through inflateInternal or through
 * bind, and casts the result to this type.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class DialogCpCommonInputBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNegative;

    @NonNull
    public final CommonButtonView btnPositive;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText et;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeLinearLayout slText;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public InputBuildDialog.Builder mData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The view arguments are
     * the views that mapBindings found, each cast to its declared type.
     */
    public DialogCpCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView btnNegative,
        CommonButtonView btnPositive,
        androidx.constraintlayout.widget.ConstraintLayout clExpand,
        androidx.appcompat.widget.AppCompatEditText et,
        ImageView ivClose,
        ShapeLinearLayout slText,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clExpand = clExpand;
        this.et = et;
        this.ivClose = ivClose;
        this.slText = slText;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable InputBuildDialog.Builder Data);

    @Nullable
    public InputBuildDialog.Builder getData() {
        return mData;
    }

    @NonNull
    public static DialogCpCommonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCpCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCpCommonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCpCommonInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cp_common_input, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogCpCommonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCpCommonInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cp_common_input, root, attachToRoot, bindingComponent);
    }
    /**
     * view must be the root of this layout; the default DataBindingComponent is used.
     */
    public static DialogCpCommonInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCpCommonInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCpCommonInputBinding)bind(bindingComponent, view, R.layout.dialog_cp_common_input);
    }
}
