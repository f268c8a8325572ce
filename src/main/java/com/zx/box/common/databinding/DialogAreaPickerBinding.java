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
 * Binding of R.layout.dialog_area_picker: cancel / confirm, and the province and city wheels.
 */
public abstract class DialogAreaPickerBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.picker.PickerView pickerViewCity;

    @NonNull
    public final com.zx.box.common.widget.picker.PickerView pickerViewProvince;

    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView svCenter;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

    @NonNull
    public final android.view.View viewLine;

    public DialogAreaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.picker.PickerView pickerViewCity
        , com.zx.box.common.widget.picker.PickerView pickerViewProvince
        , com.zx.box.common.widget.shape.ShapeView svCenter
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerViewCity = pickerViewCity;
        this.pickerViewProvince = pickerViewProvince;
        this.svCenter = svCenter;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAreaPickerBinding>inflateInternal(inflater, R.layout.dialog_area_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAreaPickerBinding>inflateInternal(inflater, R.layout.dialog_area_picker, null, false, component);
    }

    public static DialogAreaPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAreaPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAreaPickerBinding) bind(component, view, R.layout.dialog_area_picker);
    }
}
