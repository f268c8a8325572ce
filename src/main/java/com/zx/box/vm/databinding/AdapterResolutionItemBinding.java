/*
 * Declares the binding for the adapter_resolution_item layout: one text view, tvResolution, and a
 * DeviceResolutionVo variable named dataBean. The static inflate methods build the view tree from
 * that layout, and bind attaches to a view already inflated from it. Both return a concrete
 * subclass that implements setDataBean and the view updates.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.DeviceResolutionVo;

public abstract class AdapterResolutionItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DeviceResolutionVo mDataBean;

    // views
    @NonNull
    public final TextView tvResolution;

    /**
     * Stores the located text view. The local field count sizes the base class's observer slots
     * for observable fields the layout reads.
     */
    public AdapterResolutionItemBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        TextView tvResolution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResolution = tvResolution;
    }

    /**
     * Abstract so that the layout-specific subclass decides how a new bean reaches the view; null
     * is allowed by the annotation.
     */
    public abstract void setDataBean(@Nullable DeviceResolutionVo DataBean);

    @Nullable
    public DeviceResolutionVo getDataBean() {
        return this.mDataBean;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static AdapterResolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false means the caller must add the returned root view to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static AdapterResolutionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<AdapterResolutionItemBinding>inflateInternal(inflater, R.layout.adapter_resolution_item, null, false, component);
    }

    @NonNull
    public static AdapterResolutionItemBinding inflate(@NonNull LayoutInflater inflater,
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
    public static AdapterResolutionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<AdapterResolutionItemBinding>inflateInternal(inflater, R.layout.adapter_resolution_item, root, attachToRoot, component);
    }

    /**
     * Uses the default binding component to wrap an existing view.
     */
    public static AdapterResolutionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from adapter_resolution_item.
     */
    @Deprecated
    public static AdapterResolutionItemBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (AdapterResolutionItemBinding)bind(component, view, R.layout.adapter_resolution_item);
    }
}
