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
 * Binding of R.layout.activity_crop: the title bar and the crop view of CropActivity.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.crop.CropView cropView;

    @NonNull
    public final com.zx.box.common.widget.TitleBar tbNav;

    public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.crop.CropView cropView
        , com.zx.box.common.widget.TitleBar tbNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
        this.tbNav = tbNav;
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
    }

    public static ActivityCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCropBinding) bind(component, view, R.layout.activity_crop);
    }
}
