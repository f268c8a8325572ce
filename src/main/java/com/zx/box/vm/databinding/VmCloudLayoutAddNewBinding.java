/*
 * Declares the view handles and the data variable for the vm_cloud_layout_add_new layout, whose
 * label is a ShaderTextView, together with static factories that inflate or bind it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts
 * the result to this type; the short overloads pass DataBindingUtil's default component.
 * Subclasses supply setData.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public abstract class VmCloudLayoutAddNewBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final com.zx.box.common.widget.shape.ShapeView svCloudAdd;
	@NonNull
	public final com.zx.box.common.widget.ShaderTextView tvCloudAdd;
	@Bindable
	public CloudVMViewModel mData;

	/**
	 * _localFieldCount sizes the base class's table of observed fields.
	 */
	public VmCloudLayoutAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.shape.ShapeView svCloudAdd, com.zx.box.common.widget.ShaderTextView tvCloudAdd) {
		super(_bindingComponent, _root, _localFieldCount);
		this.svCloudAdd = svCloudAdd;
		this.tvCloudAdd = tvCloudAdd;
	}
	public abstract void setData(@Nullable CloudVMViewModel Data);

	@Nullable
	public CloudVMViewModel getData() {
		return mData;
	}

    @NonNull
    public static VmCloudLayoutAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmCloudLayoutAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VmCloudLayoutAddNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zx.box.vm.R.layout.vm_cloud_layout_add_new, root, attachToRoot, component);
    }
    @NonNull
    public static VmCloudLayoutAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmCloudLayoutAddNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached until the caller adds it
        // somewhere.
        return (VmCloudLayoutAddNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zx.box.vm.R.layout.vm_cloud_layout_add_new, null, false, component);
    }
    /**
     * Attaches a binding to a view that already holds this layout, found by the layout id.
     */
    public static VmCloudLayoutAddNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmCloudLayoutAddNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (VmCloudLayoutAddNewBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.zx.box.vm.R.layout.vm_cloud_layout_add_new);
    }
}
