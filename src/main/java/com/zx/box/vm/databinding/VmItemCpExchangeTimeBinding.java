/*
 * Declares the binding contract for the vm_item_cp_exchange_time layout: the root ConstraintLayout
 * and the bound CloudDeviceVo. Static inflate and bind methods tie callers to that layout
 * resource. VmItemCpExchangeTimeBindingImpl supplies setData and performs the view updates.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.vm.R;

public abstract class VmItemCpExchangeTimeBinding extends ViewDataBinding {

    /**
     * Receives the layout root from the subclass constructor; it is never reassigned.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @Bindable
    public CloudDeviceVo mData;

    public VmItemCpExchangeTimeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
    }

    public abstract void setData(@Nullable CloudDeviceVo data);

    @Nullable
    public CloudDeviceVo getData() {
        return mData;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VmItemCpExchangeTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        
        // Inflates vm_item_cp_exchange_time under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<VmItemCpExchangeTimeBinding>inflateInternal(inflater, R.layout.vm_item_cp_exchange_time, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VmItemCpExchangeTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VmItemCpExchangeTimeBinding>inflateInternal(inflater, R.layout.vm_item_cp_exchange_time, null, false, component);
    }

    @NonNull
    public static VmItemCpExchangeTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component in its place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemCpExchangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static VmItemCpExchangeTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the vm_item_cp_exchange_time layout for the cast to this binding
        // type to hold.
        return (VmItemCpExchangeTimeBinding)bind(component, view, R.layout.vm_item_cp_exchange_time);
    }

    public static VmItemCpExchangeTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
