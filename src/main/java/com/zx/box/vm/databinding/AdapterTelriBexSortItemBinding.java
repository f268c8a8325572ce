/*
 * Declares the binding for the adapter_cloud_phone_sort_item layout, with a CloudDeviceVo variable
 * named data and two exposed views, the ShapeConstraintLayout clRoot and the image view iv. The
 * static inflate methods build the view tree from that layout, and bind wraps a view already
 * inflated from it. Each returns a concrete subclass that implements setData and the view updates.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;

public abstract class AdapterTelriBexSortItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CloudDeviceVo mData;

    // views
    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ImageView iv;

    /**
     * Keeps the views the subclass located. The local field count sizes the base class's observer
     * slots for observable fields.
     */
    public AdapterTelriBexSortItemBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            ShapeConstraintLayout clRoot,
                                            ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.iv = iv;
    }

    /**
     * Abstract so that the layout-specific subclass decides how a new device reaches the views;
     * null is allowed by the annotation.
     */
    public abstract void setData(@Nullable CloudDeviceVo Data);

    @Nullable
    public CloudDeviceVo getData() {
        return this.mData;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the returned root view must be added to a
     * hierarchy by the caller.
     */
    @Deprecated
    @NonNull
    public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<AdapterTelriBexSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_sort_item, null, false, component);
    }

    @NonNull
    public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
     * parameters, as LayoutInflater does.
     */
    @Deprecated
    @NonNull
    public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<AdapterTelriBexSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_sort_item, root, attachToRoot, component);
    }

    /**
     * Uses the default binding component to wrap an existing view.
     */
    public static AdapterTelriBexSortItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from adapter_cloud_phone_sort_item.
     */
    @Deprecated
    public static AdapterTelriBexSortItemBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (AdapterTelriBexSortItemBinding)bind(component, view, R.layout.adapter_cloud_phone_sort_item);
    }
}
