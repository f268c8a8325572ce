/*
 * Declares the typed handle for the vm_layout_vm_remote_control2 layout. It holds twelve final
 * view references, assigned once in the constructor: nine LinearLayouts, two ImageViews and a
 * TextView. No bindable variables are declared, so the class offers only view access. The inflate
 * overloads take the default component from DataBindingUtil when none is given and end in
 * inflateInternal with this layout id. bind attaches to an existing view tree through the same id
 * and casts the result.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

@SuppressWarnings("deprecation")
public abstract class VmLayoutVmRemoteControl2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout controlBack;
    @NonNull
    public final LinearLayout controlBox;
    @NonNull
    public final LinearLayout controlClose;
    @NonNull
    public final LinearLayout controlHome;
    @NonNull
    public final LinearLayout controlPixel;
    @NonNull
    public final LinearLayout controlProblem;
    @NonNull
    public final LinearLayout controlRestart;
    @NonNull
    public final LinearLayout controlSwitch;
    @NonNull
    public final ImageView ivEditDeviceName;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final LinearLayout llSwitchTelriBex;
    @NonNull
    public final TextView tvDevice;
    /**
     * A subclass must pass the views in exactly this order; the parent constructor records the
     * component, root and local field count before the fields are assigned.
     */
    public VmLayoutVmRemoteControl2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout controlBack, LinearLayout controlBox,
        LinearLayout controlClose, LinearLayout controlHome, LinearLayout controlPixel,
        LinearLayout controlProblem, LinearLayout controlRestart, LinearLayout controlSwitch,
        ImageView ivEditDeviceName, ImageView ivPhone, LinearLayout llSwitchTelriBex,
        TextView tvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlBack = controlBack;
        this.controlBox = controlBox;
        this.controlClose = controlClose;
        this.controlHome = controlHome;
        this.controlPixel = controlPixel;
        this.controlProblem = controlProblem;
        this.controlRestart = controlRestart;
        this.controlSwitch = controlSwitch;
        this.ivEditDeviceName = ivEditDeviceName;
        this.ivPhone = ivPhone;
        this.llSwitchTelriBex = llSwitchTelriBex;
        this.tvDevice = tvDevice;
    }

    @NonNull
    public static VmLayoutVmRemoteControl2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component at call time and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutVmRemoteControl2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is returned detached and gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static VmLayoutVmRemoteControl2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument casts the binding that inflateInternal returns for this layout id.
        return ViewDataBinding.<VmLayoutVmRemoteControl2Binding>inflateInternal(inflater, R.layout.vm_layout_vm_remote_control2, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static VmLayoutVmRemoteControl2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation as above, fixed to no parent and attachToRoot false.
        return ViewDataBinding.<VmLayoutVmRemoteControl2Binding>inflateInternal(inflater, R.layout.vm_layout_vm_remote_control2, null, false, component);
    }

    public static VmLayoutVmRemoteControl2Binding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View view)}
     */
    @Deprecated
    public static VmLayoutVmRemoteControl2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of another type.
        return (VmLayoutVmRemoteControl2Binding)bind(component, view, R.layout.vm_layout_vm_remote_control2);
    }
}
