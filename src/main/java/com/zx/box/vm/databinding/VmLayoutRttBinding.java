/*
 * Declares the binding type for the latency layout: public references to two ConstraintLayouts,
 * the bindable view-model field and static factories that inflate R.layout.vm_layout_rtt or wrap
 * an existing view. The short overloads fill in DataBindingUtil's default component, and the
 * component-taking ones call inflateInternal or bind. Setting the view model is left abstract so
 * the concrete binding can mark itself dirty and rebind.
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
import com.zx.box.vm.cloud.vm.CPControlViewModel2;

public abstract class VmLayoutRttBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRttFull;

    @NonNull
    public final ConstraintLayout ivRttFull;

    @Bindable
    public CPControlViewModel2 mViewModel;

    public VmLayoutRttBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRttFull, ConstraintLayout ivRttFull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRttFull = clRttFull;
        this.ivRttFull = ivRttFull;
    }

    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VmLayoutRttBinding>inflateInternal(inflater, R.layout.vm_layout_rtt, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached and without a parent; the caller adds the returned root to its own
        // hierarchy.
        return ViewDataBinding.<VmLayoutRttBinding>inflateInternal(inflater, R.layout.vm_layout_rtt, null, false, component);
    }

    public static VmLayoutRttBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmLayoutRttBinding bind(@NonNull View view, @Nullable Object component) {
        return (VmLayoutRttBinding)bind(component, view, R.layout.vm_layout_rtt);
    }

    public abstract void setViewModel(@Nullable CPControlViewModel2 viewModel);

    @Nullable
    public CPControlViewModel2 getViewModel() {
        // Returns the field as it is, so the result is null before any view model has been set.
        return mViewModel;
    }
}
