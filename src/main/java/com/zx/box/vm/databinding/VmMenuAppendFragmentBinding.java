/*
 * Declares the abstract binding for R.layout.vm_menu_append_fragment. It holds no view fields and
 * one CloudMenuViewModel variable. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout id, and they use DataBindingUtil's
 * default component when none is given. Subclasses implement setViewModel to store the model, and
 * getViewModel returns whatever was last stored.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public abstract class VmMenuAppendFragmentBinding extends ViewDataBinding {
    /**
     * Holds null until setViewModel runs, either directly or through setVariable with
     * BR.viewModel.
     */
    @Bindable
    public CloudMenuViewModel mViewModel;
    /**
     * No views are passed in; this binding exposes none besides its root.
     */
    public VmMenuAppendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VmMenuAppendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmMenuAppendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return (VmMenuAppendFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_menu_append_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VmMenuAppendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmMenuAppendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout_* attributes are not applied.
        return (VmMenuAppendFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_menu_append_fragment, null, false, bindingComponent);
    }
    public static VmMenuAppendFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmMenuAppendFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from vm_menu_append_fragment.
        return (VmMenuAppendFragmentBinding)bind(bindingComponent, view, R.layout.vm_menu_append_fragment);
    }

    /**
     * Implementations decide whether storing the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

    @Nullable
    public CloudMenuViewModel getViewModel() {
        // Returns null when no model has been set.
        return mViewModel;
    }
}
