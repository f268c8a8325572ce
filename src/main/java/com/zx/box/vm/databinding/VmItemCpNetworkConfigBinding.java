/*
 * Declares the bindable CpNetworkInfoVo variable and the single network-name TextView for the
 * network-config row layout, with static factories to inflate or attach it. Callers obtain a
 * binding from these factories and then call setItem, which the concrete subclass turns into view
 * updates. getItem returns the last item that was set.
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
import com.zx.box.vm.cloud.model.CpNetworkInfoVo;

public abstract class VmItemCpNetworkConfigBinding extends ViewDataBinding {

    /**
     * Public for the subclass's binding pass; change it through setItem so a rebind is requested.
     */
    @Bindable
    public CpNetworkInfoVo mItem;
    @NonNull
    public final TextView tvNetworkName;

    /**
     * tvNetworkName is resolved from the inflated layout before this constructor runs.
     */
    public VmItemCpNetworkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNetworkName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNetworkName = tvNetworkName;
    }

    public @Nullable CpNetworkInfoVo getItem() {
        return mItem;
    }

    /**
     * Implementations store the item and schedule the view update.
     */
    public abstract void setItem(@Nullable CpNetworkInfoVo item);

    @NonNull
    public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates vm_item_cp_network_config under the given parent and attaches it only if
        // attachToRoot is true.
        return ViewDataBinding.<VmItemCpNetworkConfigBinding>inflateInternal(inflater, R.layout.vm_item_cp_network_config, root, attachToRoot, component);
    }
    @NonNull
    public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null parent and no attachment, the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<VmItemCpNetworkConfigBinding>inflateInternal(inflater, R.layout.vm_item_cp_network_config, null, false, component);
    }
    public static VmItemCpNetworkConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmItemCpNetworkConfigBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Casts the result, so the view must come from vm_item_cp_network_config.
        return (VmItemCpNetworkConfigBinding)bind(component, view, R.layout.vm_item_cp_network_config);
    }
}
