/*
 * Declares the binding contract for the vm_item_cp_free_time_ad layout: the clItem
 * ConstraintLayout and a bindable CPFreeTimeAdVo item. setItem is left abstract for the
 * implementing subclass. The static inflate and bind methods resolve to this layout's resource id,
 * using DataBindingUtil's default component when none is passed.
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

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CPFreeTimeAdVo;

public abstract class VmItemCpFreeTimeAdBinding extends ViewDataBinding {

    /**
     * Set once from the view passed in by the subclass constructor.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @Bindable
    public CPFreeTimeAdVo mItem;

    public VmItemCpFreeTimeAdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
    }

    public abstract void setItem(@Nullable CPFreeTimeAdVo item);

    @Nullable
    public CPFreeTimeAdVo getItem() {
        return mItem;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VmItemCpFreeTimeAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        
        // Inflates vm_item_cp_free_time_ad under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<VmItemCpFreeTimeAdBinding>inflateInternal(inflater, R.layout.vm_item_cp_free_time_ad, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VmItemCpFreeTimeAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<VmItemCpFreeTimeAdBinding>inflateInternal(inflater, R.layout.vm_item_cp_free_time_ad, null, false, component);
    }

    @NonNull
    public static VmItemCpFreeTimeAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemCpFreeTimeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static VmItemCpFreeTimeAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from vm_item_cp_free_time_ad, cast to
        // this type.
        return (VmItemCpFreeTimeAdBinding)bind(component, view, R.layout.vm_item_cp_free_time_ad);
    }

    public static VmItemCpFreeTimeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
