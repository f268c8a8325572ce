/*
 * Declares the four views of the vm_item_pay_type layout and the bindable PayChannelInfo they
 * show. setData is left abstract for the implementing class, which updates the dirty state. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.PayChannelInfo;
import com.zx.box.vm.R;

public abstract class VmItemPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    /**
     * Holds the bound value. Assigning it directly skips the dirty-bit update and rebind request
     * that setData performs.
     */
    @Bindable
    public PayChannelInfo mData;

    public VmItemPayTypeBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   ConstraintLayout clRoot,
                                   ImageView ivIcon,
                                   ImageView ivSelected,
                                   TextView tvName) {
        // _localFieldCount is passed to ViewDataBinding as the number of observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable PayChannelInfo data);

    @Nullable
    public PayChannelInfo getData() {
        return mData;
    }

    @NonNull
    public static VmItemPayTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so callers without a custom DataBindingComponent can inflate.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemPayTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true,
        // the new view is added to root.
        return ViewDataBinding.<VmItemPayTypeBinding>inflateInternal(inflater, R.layout.vm_item_pay_type,
                root, attachToRoot, component);
    }

    @NonNull
    public static VmItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the view
        // goes.
        return ViewDataBinding.<VmItemPayTypeBinding>inflateInternal(inflater, R.layout.vm_item_pay_type,
                null, false, component);
    }

    public static VmItemPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from vm_item_pay_type.
        return (VmItemPayTypeBinding)bind(component, view, R.layout.vm_item_pay_type);
    }
}
