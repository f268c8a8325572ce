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
 * Binding of R.layout.dialog_time_picker: cancel / confirm, and the year, month and day wheels.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.picker.PickerView pickerViewDay;

    @NonNull
    public final com.zx.box.common.widget.picker.PickerView pickerViewMonth;

    @NonNull
    public final com.zx.box.common.widget.picker.PickerView pickerViewYear;

    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView svCenter;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

    @NonNull
    public final android.view.View viewLine;

    public DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.picker.PickerView pickerViewDay
        , com.zx.box.common.widget.picker.PickerView pickerViewMonth
        , com.zx.box.common.widget.picker.PickerView pickerViewYear
        , com.zx.box.common.widget.shape.ShapeView svCenter
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerViewDay = pickerViewDay;
        this.pickerViewMonth = pickerViewMonth;
        this.pickerViewYear = pickerViewYear;
        this.svCenter = svCenter;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
    }

    public static DialogTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTimePickerBinding) bind(component, view, R.layout.dialog_time_picker);
    }
}
